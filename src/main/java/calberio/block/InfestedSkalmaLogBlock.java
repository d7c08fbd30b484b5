/*
 * Defines a directional, axe-harvested block with a six-valued FACING property, custom mappings
 * for placement and rotation, and two entity-contact hooks. Both hooks put the touching entity
 * into a dependency map and pass it to InfestedSkalmaLogEntityCollidesInTheBlockProcedure, so the
 * procedure gets the same kind of input whichever hook fires. When the loot table yields nothing,
 * the fallback stack is built from Blocks.field_150350_a rather than from this block.
 */
package calberio.block;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import calberio.CalberioModElements;
import calberio.itemgroup.ExoBuildingItemGroup;
import calberio.procedures.InfestedSkalmaLogEntityCollidesInTheBlockProcedure;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.DirectionalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@CalberioModElements.ModElement.Tag
public class InfestedSkalmaLogBlock extends CalberioModElements.ModElement {
	@ObjectHolder("calberio:infestedskalmalog")
	public static final Block block = null;

	public InfestedSkalmaLogBlock(CalberioModElements instance) {
		super(instance, 22);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ExoBuildingItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		/**
		 * Reuses DirectionalBlock's shared property, so all six directions are valid state values.
		 */
		public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;

		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1f, 9f)
					.func_200951_a(0).harvestLevel(1).harvestTool(ToolType.AXE));
			// The default state faces SOUTH. Setting it requires FACING to be in the state
			// container, which func_206840_a below provides.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.SOUTH));
			setRegistryName("infestedskalmalog");
		}

		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING);
		}

		// log-style rotation: horizontal axes swap with the vertical one on quarter turns
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Example: EAST under CLOCKWISE_90 becomes UP, and UP becomes WEST. NORTH and SOUTH,
			// and any other rotation, return the state unchanged.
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
			// Maps the clicked face to a facing: WEST or EAST gives UP, NORTH or SOUTH gives EAST,
			// and UP or DOWN gives SOUTH. Placement therefore only ever produces three of the six
			// values.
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

		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			// A non-zero value means fire can catch on this block.
			return 2;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Reached only when the loot table returns an empty list.
			return Collections.singletonList(new ItemStack(Blocks.field_150350_a, 1));
		}

		@Override
		public void func_196262_a(BlockState blockstate, World world, BlockPos pos, Entity entity) {
			// Super runs first, so the base behaviour happens before the procedure is triggered.
			super.func_196262_a(blockstate, world, pos, entity);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			{
				// A fresh map for each call holds only the entity, under the key "entity". The
				// procedure receives no world or position from this hook.
				HashMap<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				InfestedSkalmaLogEntityCollidesInTheBlockProcedure.executeProcedure(dependencies);
			}
		}

		@Override
		public void func_176199_a(World world, BlockPos pos, Entity entity) {
			// A second contact hook, which calls super first and then builds the same single-entry
			// map before running the same procedure.
			super.func_176199_a(world, pos, entity);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			{
				HashMap<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				InfestedSkalmaLogEntityCollidesInTheBlockProcedure.executeProcedure(dependencies);
			}
		}
	}
}
