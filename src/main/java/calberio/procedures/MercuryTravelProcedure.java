/*
 * Hands a server-side player and the ServerWorld of MercuryDimension.type to func_200619_a. Given
 * a dependencies map holding the entity, executeProcedure checks for a ServerPlayerEntity in a
 * world whose field_72995_K is false. It then sets a private field to true through reflection,
 * resolves the target world on that entity's server and sends an SChangeGameStatePacket. Next it
 * calls func_200619_a with the target's func_175694_M position one block higher, for example Y 70
 * becomes 71. Finally it sends abilities, each effect from func_70651_bq and a sound-event packet.
 */
package calberio.procedures;

import java.util.HashMap;

import calberio.CalberioModElements;
import calberio.world.dimension.MercuryDimension;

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
public class MercuryTravelProcedure extends CalberioModElements.ModElement {
	public MercuryTravelProcedure(CalberioModElements instance) {
		super(instance, 312);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// Absent and null entries are treated alike: the method prints a stderr message and
		// returns early.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure MercuryTravel!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			// Any other entity type, or a world with field_72995_K set, leaves the method doing
			// nothing.
			if (!entity.field_70170_p.field_72995_K && entity instanceof ServerPlayerEntity) {
				DimensionType destinationType = MercuryDimension.type;
				ObfuscationReflectionHelper.setPrivateValue(ServerPlayerEntity.class, ((ServerPlayerEntity) entity),
						true, "field_184851_cj");
				ServerWorld nextWorld = entity.func_184102_h().func_71218_a(destinationType);
				((ServerPlayerEntity) entity).field_71135_a.func_147359_a(new SChangeGameStatePacket(4, 0.0F));
				((ServerPlayerEntity) entity).func_200619_a(nextWorld, nextWorld.func_175694_M().func_177958_n(),
						(nextWorld.func_175694_M().func_177956_o() + 1),
						nextWorld.func_175694_M().func_177952_p(), entity.field_70177_z, entity.field_70125_A);
				((ServerPlayerEntity) entity).field_71135_a
						.func_147359_a(new SPlayerAbilitiesPacket(((ServerPlayerEntity) entity).field_71075_bZ));
				// Each effect gets its own packet, keyed by func_145782_y.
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
