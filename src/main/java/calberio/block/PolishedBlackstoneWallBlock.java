/*
 * Registers a wall block and its item through the CalberioModElements element lists, and sets its
 * render layer on the client. The holder field receives the registered block, and the item
 * supplier reads it, so item creation must follow block registration. When placed, the nested wall
 * class tests each horizontal neighbour for a connection and sets a post flag from the four
 * results. It refreshes one side per neighbour change with the same test and formula. When the
 * loot result is empty, the drop falls back to one item of the block.
 */
package calberio.block;

import java.util.Collections;
import java.util.List;

import calberio.CalberioModElements;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.WallBlock;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.fluid.Fluids;
import net.minecraft.fluid.IFluidState;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@CalberioModElements.ModElement.Tag
public class PolishedBlackstoneWallBlock extends CalberioModElements.ModElement {
	/**
	 * Forge fills this with the block registered as calberio:polishedblackstonewall. It is null
	 * until then, or for good if no block has that name.
	 */
	@ObjectHolder("calberio:polishedblackstonewall")
	public static final Block block = null;

	public PolishedBlackstoneWallBlock(CalberioModElements instance) {
		super(instance, 127);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// block is read when this supplier runs, so the supplier must run after the holder is
		// filled, or getRegistryName is called on null. Block and item share the registry name.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Present only on the client because of @OnlyIn(Dist.CLIENT).
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	public static class CustomBlock extends WallBlock {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 10f)
					.func_200951_a(0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_226896_b_());
			// This path must equal the holder's path above.
			setRegistryName("polishedblackstonewall");
		}

		// Connects to walls, to fence gates facing the right way, or to solid sides of non-excluded blocks
		private boolean func_220113_a(BlockState state, boolean checkattach, Direction face) {
			Block block = state.func_177230_c();
			boolean wallOrGate = block instanceof WallBlock || block instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, face);
			// Grouped as (not excluded and checkattach) or wallOrGate, so walls and accepted gates
			// connect regardless of func_220073_a and checkattach.
			return !func_220073_a(block) && checkattach || wallOrGate;
		}

		/**
		 * Computes the state placed by an item from the current neighbours and the fluid at the
		 * position.
		 */
		public BlockState func_196258_a(BlockItemUseContext context) {
			IWorldReader iworldreader = context.func_195991_k();
			BlockPos blockpos = context.func_195995_a();
			IFluidState ifluidstate = context.func_195991_k().func_204610_c(context.func_195995_a());
			BlockPos northPos = blockpos.func_177978_c();
			BlockPos eastPos = blockpos.func_177974_f();
			BlockPos southPos = blockpos.func_177968_d();
			BlockPos westPos = blockpos.func_177976_e();
			BlockState northState = iworldreader.func_180495_p(northPos);
			BlockState eastState = iworldreader.func_180495_p(eastPos);
			BlockState southState = iworldreader.func_180495_p(southPos);
			BlockState westState = iworldreader.func_180495_p(westPos);
			// Each neighbour is tested on its face turned back toward this position. northPos is
			// checked on SOUTH and feeds field_196409_a, which func_196271_a refreshes for NORTH.
			boolean north = func_220113_a(northState, northState.func_224755_d(iworldreader, northPos, Direction.SOUTH), Direction.SOUTH);
			boolean east = func_220113_a(eastState, eastState.func_224755_d(iworldreader, eastPos, Direction.WEST), Direction.WEST);
			boolean south = func_220113_a(southState, southState.func_224755_d(iworldreader, southPos, Direction.NORTH), Direction.NORTH);
			boolean west = func_220113_a(westState, westState.func_224755_d(iworldreader, westPos, Direction.EAST), Direction.EAST);
			// shouldRise is false only for a straight run: north and south set with east and west
			// clear, or the reverse. Example: false, true, false, true gives false. A corner such
			// as true, true, false, false gives true, as do a single connection and no connection.
			boolean shouldRise = (!north || east || !south || west) && (north || !east || south || !west);
			// field_176256_a is true when shouldRise is, or when func_175623_d is false for the
			// position above. field_204514_u is true only when the fluid here is
			// Fluids.field_204546_a.
			return this.func_176223_P().func_206870_a(field_176256_a, shouldRise || !iworldreader.func_175623_d(blockpos.func_177984_a()))
					.func_206870_a(field_196409_a, north).func_206870_a(field_196411_b, east).func_206870_a(field_196413_c, south)
					.func_206870_a(field_196414_y, west).func_206870_a(field_204514_u, ifluidstate.func_206886_c() == Fluids.field_204546_a);
		}

		/**
		 * Updates only the side named by directionIn; the other three sides keep their stored
		 * values.
		 */
		@Override
		public BlockState func_196271_a(BlockState stateIn, Direction directionIn, BlockState facingState, IWorld worldIn, BlockPos currentPos,
				BlockPos facingPos) {
			// Each neighbour change while field_204514_u is set schedules a Fluids.field_204546_a
			// tick, delayed by its func_205569_a.
			if (stateIn.func_177229_b(field_204514_u)) {
				worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
			}

			if (directionIn == Direction.DOWN) {
				// A change below is left entirely to WallBlock.
				return super.func_196271_a(stateIn, directionIn, facingState, worldIn, currentPos, facingPos);
			} else {
				Direction facing = directionIn.func_176734_d();
				boolean north = directionIn == Direction.NORTH ? func_220113_a(facingState, facingState.func_224755_d(worldIn, facingPos, facing), facing)
						: stateIn.func_177229_b(field_196409_a);
				boolean east = directionIn == Direction.EAST ? func_220113_a(facingState, facingState.func_224755_d(worldIn, facingPos, facing), facing)
						: stateIn.func_177229_b(field_196411_b);
				boolean south = directionIn == Direction.SOUTH ? func_220113_a(facingState, facingState.func_224755_d(worldIn, facingPos, facing), facing)
						: stateIn.func_177229_b(field_196413_c);
				boolean west = directionIn == Direction.WEST ? func_220113_a(facingState, facingState.func_224755_d(worldIn, facingPos, facing), facing)
						: stateIn.func_177229_b(field_196414_y);
				// Keep this identical to the placement formula. Example: an UP change re-tests no
				// side, so only the check on the position above can change field_176256_a.
				boolean shouldRise = (!north || east || !south || west) && (north || !east || south || !west);
				// Starting from stateIn keeps field_204514_u as it was.
				return stateIn.func_206870_a(field_176256_a, shouldRise || !worldIn.func_175623_d(currentPos.func_177984_a())).func_206870_a(field_196409_a, north)
						.func_206870_a(field_196411_b, east).func_206870_a(field_196413_c, south).func_206870_a(field_196414_y, west);
			}
		}

		public boolean func_220081_d(BlockState state, IBlockReader world, BlockPos pos) {
			return false;
		}

		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The fallback below applies only when the loot table returns nothing.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
