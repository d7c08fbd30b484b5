/*
 * Registers a wall block and its item, and works out in this class both its connections to the
 * four horizontal neighbours and the post flag field_176256_a. The placement method reads all four
 * neighbours from the use context. The neighbour-change method recomputes only the side that
 * changed and copies the other three from the current state. Both pass each neighbour through
 * func_220113_a and apply the same straight-run rule for the post.
 */
package calberio.block;

import java.util.Collections;
import java.util.List;

import calberio.CalberioModElements;
import calberio.itemgroup.ExoBuildingItemGroup;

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
public class DeadStoneBricksWallBlock extends CalberioModElements.ModElement {

	/**
	 * Null until Forge registers calberio:deadstonebrickswall; it is read only in suppliers and
	 * setup callbacks.
	 */
	@ObjectHolder("calberio:deadstonebrickswall")
	public static final Block block = null;

	public static class CustomBlock extends WallBlock {

		public CustomBlock() {
			super(
				Properties
						.func_200945_a(Material.field_151576_e)
						.func_200947_a(SoundType.field_185851_d)
						.func_200948_a(1f, 10f)
						.func_200951_a(0)
						.harvestLevel(1)
						.harvestTool(ToolType.PICKAXE)
						.func_226896_b_()
			);
			setRegistryName("deadstonebrickswall");
		}

		/**
		 * A side connects if the neighbour is any WallBlock, or a FenceGateBlock passing
		 * func_220253_a on that side, or if solidSide holds and func_220073_a rejects its block.
		 * Since && binds tighter than ||, a wall neighbour connects even with solidSide false.
		 */
		private boolean func_220113_a(BlockState stateIn, boolean solidSide, Direction side) {
			boolean wallOrGate = stateIn.func_177230_c() instanceof WallBlock
					|| stateIn.func_177230_c() instanceof FenceGateBlock && FenceGateBlock.func_220253_a(stateIn, side);
			return !func_220073_a(stateIn.func_177230_c()) && solidSide || wallOrGate;
		}

		public BlockState func_196258_a(BlockItemUseContext context) {
			IWorldReader iworldreader = context.func_195991_k();
			BlockPos blockpos = context.func_195995_a();
			// The fluid is read at the placement position itself, and field_204514_u below is true
			// only when it is exactly Fluids.field_204546_a.
			IFluidState ifluidstate = context.func_195991_k().func_204610_c(context.func_195995_a());
			BlockPos northPos = blockpos.func_177978_c();
			BlockPos eastPos = blockpos.func_177974_f();
			BlockPos southPos = blockpos.func_177968_d();
			BlockPos westPos = blockpos.func_177976_e();
			BlockState northState = iworldreader.func_180495_p(northPos);
			BlockState eastState = iworldreader.func_180495_p(eastPos);
			BlockState southState = iworldreader.func_180495_p(southPos);
			BlockState westState = iworldreader.func_180495_p(westPos);
			// Each neighbour is tested on its side facing back toward this block: the north
			// neighbour on its SOUTH side, the east one on its WEST side, and so on.
			boolean north = func_220113_a(northState, northState.func_224755_d(iworldreader, northPos, Direction.SOUTH), Direction.SOUTH);
			boolean east = func_220113_a(eastState, eastState.func_224755_d(iworldreader, eastPos, Direction.WEST), Direction.WEST);
			boolean south = func_220113_a(southState, southState.func_224755_d(iworldreader, southPos, Direction.NORTH), Direction.NORTH);
			boolean west = func_220113_a(westState, westState.func_224755_d(iworldreader, westPos, Direction.EAST), Direction.EAST);
			// The post is dropped only for a straight run: north and south connected with east and
			// west not, or the reverse. For example, N=S=true and E=W=false gives shouldRise false.
			boolean shouldRise = !(north && !east && south && !west) && !(!north && east && !south && west);
			// Beyond the straight-run rule, the post is forced on whenever func_175623_d is false
			// for the position above, so a straight run can still get field_176256_a true.
			return func_176223_P()
					.func_206870_a(field_176256_a, shouldRise || !iworldreader.func_175623_d(blockpos.func_177984_a()))
					.func_206870_a(field_196409_a, north)
					.func_206870_a(field_196411_b, east)
					.func_206870_a(field_196413_c, south)
					.func_206870_a(field_196414_y, west)
					.func_206870_a(field_204514_u, ifluidstate.func_206886_c() == Fluids.field_204546_a);
		}

		@Override
		public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {

			// This runs before the DOWN early return, so for a state with field_204514_u set it
			// happens on every call, whatever the facing.
			if (stateIn.func_177229_b(field_204514_u))
				worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));

			// Changes from below go to super unchanged and skip this class's connection and post
			// logic.
			if (facing == Direction.DOWN)
				return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);

			// Only the side named by facing is recomputed, with the neighbour tested on its face
			// toward this wall; the other three are copied from stateIn. For facing EAST,
			// direction is WEST and only east can change.
			Direction direction = facing.func_176734_d();
			boolean north = facing == Direction.NORTH
					? func_220113_a(facingState, facingState.func_224755_d(worldIn, facingPos, direction), direction)
					: stateIn.func_177229_b(field_196409_a);
			boolean east = facing == Direction.EAST
					? func_220113_a(facingState, facingState.func_224755_d(worldIn, facingPos, direction), direction)
					: stateIn.func_177229_b(field_196411_b);
			boolean south = facing == Direction.SOUTH
					? func_220113_a(facingState, facingState.func_224755_d(worldIn, facingPos, direction), direction)
					: stateIn.func_177229_b(field_196413_c);
			boolean west = facing == Direction.WEST
					? func_220113_a(facingState, facingState.func_224755_d(worldIn, facingPos, direction), direction)
					: stateIn.func_177229_b(field_196414_y);
			// Same straight-run rule as at placement; when facing is UP no side changes, yet the
			// post is still recomputed from the position above.
			boolean shouldRise = !(north && !east && south && !west) && !(!north && east && !south && west);
			// field_204514_u is not set here, so it carries over from stateIn.
			return stateIn
					.func_206870_a(field_176256_a, shouldRise || !worldIn.func_175623_d(currentPos.func_177984_a()))
					.func_206870_a(field_196409_a, north)
					.func_206870_a(field_196411_b, east)
					.func_206870_a(field_196413_c, south)
					.func_206870_a(field_196414_y, west);
		}

		public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return false;
		}

		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}

	public DeadStoneBricksWallBlock(CalberioModElements instance) {
		super(instance, 73);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Reads block when invoked, relying on block registration coming before item registration.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ExoBuildingItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
}
