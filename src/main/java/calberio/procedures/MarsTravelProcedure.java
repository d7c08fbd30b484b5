/*
 * Hands a server-side player and the ServerWorld of MarsDimension.type to func_200619_a.
 * executeProcedure reads the entity from the dependencies map and acts only on a
 * ServerPlayerEntity whose world has field_72995_K false. It sets a private field to true by
 * reflection, looks up the destination world on the entity's server, sends an
 * SChangeGameStatePacket and calls func_200619_a with that world's func_175694_M position raised
 * one block. It then sends an SPlayerAbilitiesPacket, the player's effects and an
 * SPlaySoundEventPacket.
 */
package calberio.procedures;

import java.util.HashMap;

import calberio.CalberioModElements;
import calberio.world.dimension.MarsDimension;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.play.server.SChangeGameStatePacket;
import net.minecraft.network.play.server.SPlayEntityEffectPacket;
import net.minecraft.network.play.server.SPlaySoundEventPacket;
import net.minecraft.network.play.server.SPlayerAbilitiesPacket;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

@CalberioModElements.ModElement.Tag
public class MarsTravelProcedure extends CalberioModElements.ModElement {
	public MarsTravelProcedure(CalberioModElements instance) {
		super(instance, 314);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// This is the only check on the map: when the key is absent or its value is null, the
		// method logs and returns without side effects.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure MarsTravel!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			if (!entity.field_70170_p.field_72995_K && entity instanceof ServerPlayerEntity) {
				DimensionType destinationType = MarsDimension.type;
				// This runs before func_200619_a, so the field is already true during that call.
				ObfuscationReflectionHelper.setPrivateValue(ServerPlayerEntity.class, ((ServerPlayerEntity) entity),
						true, "field_184851_cj");
				ServerWorld nextWorld = entity.func_184102_h().func_71218_a(destinationType);
				((ServerPlayerEntity) entity).field_71135_a.func_147359_a(new SChangeGameStatePacket(4, 0.0F));
				((ServerPlayerEntity) entity).func_200619_a(nextWorld, nextWorld.func_175694_M().func_177958_n(),
						(nextWorld.func_175694_M().func_177956_o() + 1),
						nextWorld.func_175694_M().func_177952_p(), entity.field_70177_z, entity.field_70125_A);
				((ServerPlayerEntity) entity).field_71135_a
						.func_147359_a(new SPlayerAbilitiesPacket(((ServerPlayerEntity) entity).field_71075_bZ));
				// These are sent after func_200619_a, one SPlayEntityEffectPacket per effect; an
				// empty collection sends nothing.
				for (EffectInstance effect : ((ServerPlayerEntity) entity).func_70651_bq()) {
					((ServerPlayerEntity) entity).field_71135_a
							.func_147359_a(new SPlayEntityEffectPacket(entity.func_145782_y(), effect));
				}
				((ServerPlayerEntity) entity).field_71135_a
						.func_147359_a(new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, 0, false));
			}
		}
	}
}
