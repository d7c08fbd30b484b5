/*
 * Sends a server-side player to the world for MoonDimension.type, unless the check on the player's
 * field_71071_by with a one-item stack of Blocks.field_150339_S returns true. In that case it
 * writes a stack into slot 0 of the player's open container instead. All input comes from the
 * dependencies map under the key "entity".
 */
package calberio.procedures;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import calberio.CalberioModElements;
import calberio.world.dimension.MoonDimension;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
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
public class MoonTravelProcedure extends CalberioModElements.ModElement {
	public MoonTravelProcedure(CalberioModElements instance) {
		super(instance, 308);
	}

	/**
	 * A missing or null "entity" value is logged to standard error and the method returns; a
	 * non-null value that is not an Entity throws ClassCastException at the cast below.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure MoonTravel!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// ServerPlayerEntity extends PlayerEntity, so an entity that is not a player takes the
		// else branch, fails its ServerPlayerEntity test there, and nothing happens.
		if (((entity instanceof PlayerEntity) && ((PlayerEntity) entity).field_71071_by
				.func_70431_c(new ItemStack(Blocks.field_150339_S, 1)))) {
			if (entity instanceof PlayerEntity) {
				Container container = ((PlayerEntity) entity).field_71070_bA;
				// Only a container that is also a Supplier whose get returns a Map is handled; any
				// other container leaves the inventory as it was.
				if (container instanceof Supplier) {
					Object slots = ((Supplier) container).get();
					if (slots instanceof Map) {
						// The stack gets func_190920_e(0) before it is stored in the Slot mapped
						// to the Integer key 0, so the map must hold a Slot under that key.
						ItemStack stack = new ItemStack(Blocks.field_150339_S, 1);
						stack.func_190920_e(0);
						((Slot) ((Map) slots).get(0)).func_75215_d(stack);
						container.func_75142_b();
					}
				}
			}
		} else {
			if (!entity.field_70170_p.field_72995_K && entity instanceof ServerPlayerEntity) {
				DimensionType destinationType = MoonDimension.type;
				ObfuscationReflectionHelper.setPrivateValue(ServerPlayerEntity.class, (ServerPlayerEntity) entity, true, "field_184851_cj");
				// The y passed to func_200619_a is the target world's func_175694_M y plus one, so
				// a y of 64 gives 65; x and z are taken unchanged.
				ServerWorld nextWorld = entity.func_184102_h().func_71218_a(destinationType);
				((ServerPlayerEntity) entity).field_71135_a.func_147359_a(new SChangeGameStatePacket(4, 0.0F));
				((ServerPlayerEntity) entity).func_200619_a(nextWorld, nextWorld.func_175694_M().func_177958_n(),
						nextWorld.func_175694_M().func_177956_o() + 1, nextWorld.func_175694_M().func_177952_p(), entity.field_70177_z,
						entity.field_70125_A);
				((ServerPlayerEntity) entity).field_71135_a.func_147359_a(new SPlayerAbilitiesPacket(((ServerPlayerEntity) entity).field_71075_bZ));
				// These effect packets are sent after the world switch, one per entry of
				// func_70651_bq, each carrying the entity's func_145782_y id; an empty collection
				// sends none.
				for (EffectInstance effectinstance : ((ServerPlayerEntity) entity).func_70651_bq()) {
					((ServerPlayerEntity) entity).field_71135_a.func_147359_a(new SPlayEntityEffectPacket(entity.func_145782_y(), effectinstance));
				}
				((ServerPlayerEntity) entity).field_71135_a.func_147359_a(new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, 0, false));
			}
		}
	}
}
