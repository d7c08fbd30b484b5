/*
 * Defines the bannut block, a directional block whose FACING value is chosen on placement and
 * changed on rotation. It registers the block with a BlockItem in the ExoBuildingItemGroup tab.
 * The constructor sets the default state to FACING SOUTH, and the state builder declares FACING.
 * The placement and rotation methods both remap directions through fixed tables rather than
 * copying them. When the superclass loot result is empty, breaking the block gives four
 * BannutFoodItem.item.
 */
package calberio.block;

import java.util.Collections;
import java.util.List;

import calberio.CalberioModElements;
import calberio.item.BannutFoodItem;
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
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@CalberioModElements.ModElement.Tag
public class BannutBlock extends CalberioModElements.ModElement {
	/**
	 * Null until Forge assigns the block registered as "bannut"; the BlockItem supplier below
	 * reads it when invoked.
	 */
	@ObjectHolder("calberio:bannut")
	public static final Block block = null;
	public BannutBlock(CalberioModElements instance) {
		super(instance, 32);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ExoBuildingItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		/**
		 * The placement and rotation code store UP, EAST, WEST and SOUTH in this property.
		 */
		public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1f, 10f).func_200951_a(0)
					.harvestLevel(1).harvestTool(ToolType.AXE));
			// The default state faces SOUTH, which is also what placement picks when the context
			// reports UP or DOWN.
			func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.SOUTH));
			setRegistryName("bannut");
		}

		protected void  func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// FACING has to be declared here, since the constructor and both remapping methods set
			// or read it on this block's states.
			builder.func_206894_a(FACING);
		}

		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Only the two quarter turns change anything: WEST or EAST becomes UP, UP or DOWN
			// becomes WEST, and NORTH or SOUTH stays put. For example, EAST turned clockwise twice
			// gives UP, then WEST. Half turns and no rotation return the state unchanged.
			if (rot == Rotation.CLOCKWISE_90 || rot == Rotation.COUNTERCLOCKWISE_90) {
				if (state.func_177229_b(FACING) == Direction.WEST || state.func_177229_b(FACING) == Direction.EAST)
					return state.func_206870_a(FACING, Direction.UP);
				else if (state.func_177229_b(FACING) == Direction.UP || state.func_177229_b(FACING) == Direction.DOWN)
					return state.func_206870_a(FACING, Direction.WEST);
			}
			return state;
		}
		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// Remaps the direction from the use context instead of storing it directly. A context
			// value of NORTH produces EAST, EAST produces UP, and UP or DOWN produce SOUTH.
			Direction facing = context.func_196000_l();
			if (facing == Direction.WEST || facing == Direction.EAST)
				facing = Direction.UP;
			else if (facing == Direction.NORTH || facing == Direction.SOUTH)
				facing = Direction.EAST;
			else
				facing = Direction.SOUTH;
			return this.func_176223_P().func_206870_a(FACING, facing);
		}
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Superclass loot takes priority; only an empty list is replaced by four
			// BannutFoodItem.item.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(BannutFoodItem.item, 4));
		}
	}
}
