/*
 * Registers a directional stone block and its item, storing a six-way FACING property taken from
 * DirectionalBlock. The state container builder adds FACING, and the constructor makes SOUTH the
 * default. Placement maps the direction from the use context onto FACING, and rotation remaps it
 * for quarter turns. Drops fall back to one of the block itself.
 */
package calberio.block;

import java.util.Collections;
import java.util.List;

import calberio.CalberioModElements;
import calberio.itemgroup.ExoBuildingItemGroup;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.DirectionalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.Rotation;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.registries.ObjectHolder;

@CalberioModElements.ModElement.Tag
public class DeadStonePillarBlock extends CalberioModElements.ModElement {

	@ObjectHolder("calberio:deadstonepillar")
	public static final Block block = null;

	public DeadStonePillarBlock(CalberioModElements instance) {
		super(instance, 37);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ExoBuildingItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {

		public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;

		public CustomBlock() {
			super(
				Properties.func_200945_a(Material.field_151576_e)
				.func_200947_a(SoundType.field_185851_d)
				.func_200948_a(1f, 10f)
				.func_200951_a(0)
			);
			// Valid only because func_206840_a added FACING to the state container; setting a
			// property the container lacks throws.
			func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.SOUTH));
			setRegistryName("deadstonepillar");
		}

		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING);
		}

		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Quarter turns in either direction trade the east-west axis for the vertical one:
			// WEST or EAST becomes UP, UP or DOWN becomes WEST, and NORTH or SOUTH stay as they
			// are. Half turns and no rotation return the state unchanged.
			if (rot == Rotation.CLOCKWISE_90 || rot == Rotation.COUNTERCLOCKWISE_90) {
				if (state.func_177229_b(FACING) == Direction.WEST || state.func_177229_b(FACING) == Direction.EAST) {
					return state.func_206870_a(FACING, Direction.UP);
				} else if (state.func_177229_b(FACING) == Direction.UP || state.func_177229_b(FACING) == Direction.DOWN) {
					return state.func_206870_a(FACING, Direction.WEST);
				}
			}
			return state;
		}

		public BlockState func_196258_a(BlockItemUseContext context) {
	        // The direction is mapped, not used as is: WEST or EAST gives UP, NORTH or SOUTH gives
	        // EAST, and UP or DOWN reach the else branch and give SOUTH, the same value as the
	        // default state.
	        Direction facing = context.func_196000_l();
	        if (facing == Direction.WEST || facing == Direction.EAST) {
	            facing = Direction.UP;
	        } else if (facing == Direction.NORTH || facing == Direction.SOUTH) {
	            facing = Direction.EAST;
	        } else {
	            facing = Direction.SOUTH;
	        }
	        return this.func_176223_P().func_206870_a(FACING, facing);
	    }
		
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Loot from super wins when non-empty; otherwise one pillar item drops, whatever the
			// facing.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
