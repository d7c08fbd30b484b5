/*
 * Sends a server-side player to the world for VenusDimension.type. It places the player one block
 * above that world's func_175694_M position with func_200619_a. It then resends abilities, each
 * active effect and a sound event over the player's field_71135_a connection.
 */
package calberio.procedures;

import java.util.HashMap;

import calberio.CalberioModElements;
import calberio.world.dimension.VenusDimension;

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
public class VenusTravelProcedure extends CalberioModElements.ModElement {
	public VenusTravelProcedure(CalberioModElements instance) {
		super(instance, 313);
	}

	/**
	 * Logs to standard error and returns when "entity" is absent or null; a value that is not an
	 * Entity makes the cast below throw ClassCastException.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure VenusTravel!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Non-player entities and calls where field_72995_K is true do nothing.
		if (!entity.field_70170_p.field_72995_K && entity instanceof ServerPlayerEntity) {
			DimensionType destinationType = VenusDimension.type;
			ObfuscationReflectionHelper.setPrivateValue(ServerPlayerEntity.class, (ServerPlayerEntity) entity, true, "field_184851_cj");
			// The private field field_184851_cj is set before the destination world is fetched and
			// the player is moved. The y passed to func_200619_a is one more than func_175694_M's
			// y, so 70 becomes 71.
			ServerWorld nextWorld = entity.func_184102_h().func_71218_a(destinationType);
			((ServerPlayerEntity) entity).field_71135_a.func_147359_a(new SChangeGameStatePacket(4, 0.0F));
			((ServerPlayerEntity) entity).func_200619_a(nextWorld, nextWorld.func_175694_M().func_177958_n(),
					nextWorld.func_175694_M().func_177956_o() + 1, nextWorld.func_175694_M().func_177952_p(), entity.field_70177_z,
					entity.field_70125_A);
			((ServerPlayerEntity) entity).field_71135_a.func_147359_a(new SPlayerAbilitiesPacket(((ServerPlayerEntity) entity).field_71075_bZ));
			// One SPlayEntityEffectPacket per active effect, sent only after the move; with no
			// effects the loop sends nothing.
			for (EffectInstance effectinstance : ((ServerPlayerEntity) entity).func_70651_bq()) {
				((ServerPlayerEntity) entity).field_71135_a.func_147359_a(new SPlayEntityEffectPacket(entity.func_145782_y(), effectinstance));
			}
			((ServerPlayerEntity) entity).field_71135_a.func_147359_a(new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, 0, false));
		}
	}
}
