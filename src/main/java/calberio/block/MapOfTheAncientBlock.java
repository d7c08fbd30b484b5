/*
 * Registers the mapoftheancient block and its item; the block stores a FACING direction set on
 * placement and changed on rotation. Right-clicking it hands the clicking entity, its coordinates
 * and the world to GMOTABUTTONGUIProcedure and always reports success. When the loot result is
 * empty, it drops itself.
 */
package calberio.block;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import calberio.CalberioModElements;
import calberio.itemgroup.TecnItemGroup;
import calberio.procedures.GMOTABUTTONGUIProcedure;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.DirectionalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@CalberioModElements.ModElement.Tag
public class MapOfTheAncientBlock extends CalberioModElements.ModElement {
	/**
	 * Forge fills this null final field after registration; the item supplier below depends on it
	 * being filled by the time it runs.
	 */
	@ObjectHolder("calberio:mapoftheancient")
	public static final Block block = null;

	public MapOfTheAncientBlock(CalberioModElements instance) {
		super(instance, 134);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(TecnItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {

		/**
		 * FACING reuses the DirectionalBlock property, so it can hold all six directions,
		 * including UP and DOWN.
		 */
		public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;

		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(1f, 10.0f).func_200951_a(15)
					.harvestLevel(1).harvestTool(ToolType.PICKAXE));
			// Makes SOUTH the default FACING, which func_176223_P then returns as the base for
			// placement.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.SOUTH));
			setRegistryName("mapoftheancient");
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// FACING has to be added to the state container here, or the state lookups and changes
			// on FACING elsewhere in this class would fail.
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Only quarter turns change the state: EAST or WEST becomes UP, UP or DOWN becomes
			// WEST, and NORTH or SOUTH stays. Example: EAST turned CLOCKWISE_90 gives UP, a second
			// quarter turn gives WEST, and a third gives UP again; half turns leave every state
			// unchanged.
			if (rot == Rotation.CLOCKWISE_90 || rot == Rotation.COUNTERCLOCKWISE_90) {
				if (state.func_177229_b(FACING) == Direction.WEST || state.func_177229_b(FACING) == Direction.EAST) {
					return state.func_206870_a(FACING, Direction.UP);
				} else if (state.func_177229_b(FACING) == Direction.UP || state.func_177229_b(FACING) == Direction.DOWN) {
					return state.func_206870_a(FACING, Direction.WEST);
				}
			}
			return state;
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// The direction read from the context is remapped rather than used directly: WEST or
			// EAST gives UP, NORTH or SOUTH gives EAST, and UP or DOWN falls to the else branch
			// and gives SOUTH.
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
		public boolean canConnectRedstone(BlockState state, IBlockReader world, BlockPos pos, Direction side) {
			// Returns true for every state, position and side, with no check on FACING.
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The loot result is kept whenever it is non-empty; an empty one is replaced by a
			// single stack of this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@Override
		public ActionResultType func_225533_a_(BlockState blockstate, World world, BlockPos pos, PlayerEntity entity, Hand hand, BlockRayTraceResult hit) {
			// The parent result is discarded; whatever it returns, this method goes on to run the
			// procedure and returns SUCCESS.
			super.func_225533_a_(blockstate, world, pos, entity, hand, hit);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			Direction direction = hit.func_216354_b();

			{
				// The procedure receives its inputs by these string keys, so renaming a key here
				// breaks the lookup on that side; the computed direction is not passed.
				HashMap<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", world);
				GMOTABUTTONGUIProcedure.executeProcedure(dependencies);
			}
			// Success is returned on every click, with no side or entity check.
			return ActionResultType.SUCCESS;
		}
	}
}
