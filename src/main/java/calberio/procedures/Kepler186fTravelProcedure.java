/*
 * Hands a server-side player and the ServerWorld of Kepler186fDimension.type, read when the
 * procedure runs, to func_200619_a. After taking the entity from the dependencies map,
 * executeProcedure writes true into a private ServerPlayerEntity field by reflection, looks up the
 * destination world through the entity's server, sends an SChangeGameStatePacket and then calls
 * func_200619_a. After that call it sends an SPlayerAbilitiesPacket, one packet per effect from
 * func_70651_bq, and an SPlaySoundEventPacket over the player's connection.
 */
package calberio.procedures;

import java.util.HashMap;

import calberio.CalberioModElements;
import calberio.world.dimension.Kepler186fDimension;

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
public class Kepler186fTravelProcedure extends CalberioModElements.ModElement {
	public Kepler186fTravelProcedure(CalberioModElements instance) {
		super(instance, 336);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// A missing key and a null value both end here with a stderr line; callers must put an
		// Entity under "entity", because any other type fails at the cast below.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure Kepler186fTravel!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			if (!entity.field_70170_p.field_72995_K && entity instanceof ServerPlayerEntity) {
				DimensionType destinationType = Kepler186fDimension.type;
				ObfuscationReflectionHelper.setPrivateValue(ServerPlayerEntity.class, ((ServerPlayerEntity) entity),
						true, "field_184851_cj");
				// nextWorld supplies the target position: the X and Z of its func_175694_M
				// position, with Y one higher, so Y 64 becomes 65. The entity's field_70177_z and
				// field_70125_A are passed on unchanged.
				ServerWorld nextWorld = entity.func_184102_h().func_71218_a(destinationType);
				((ServerPlayerEntity) entity).field_71135_a.func_147359_a(new SChangeGameStatePacket(4, 0.0F));
				((ServerPlayerEntity) entity).func_200619_a(nextWorld, nextWorld.func_175694_M().func_177958_n(),
						(nextWorld.func_175694_M().func_177956_o() + 1),
						nextWorld.func_175694_M().func_177952_p(), entity.field_70177_z, entity.field_70125_A);
				((ServerPlayerEntity) entity).field_71135_a
						.func_147359_a(new SPlayerAbilitiesPacket(((ServerPlayerEntity) entity).field_71075_bZ));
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
