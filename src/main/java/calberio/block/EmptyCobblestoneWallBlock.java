/*
 * Registers a wall block and its item, sets the block's client render layer, and works out which
 * sides of the wall connect, both when it is placed and when a neighbour changes. initElements
 * adds suppliers for CustomBlock and for a BlockItem that reads the injected block field, so the
 * item supplier only works after the block has been registered. func_196258_a and func_196271_a
 * both test each side through func_220113_a and apply the same rule for field_176256_a. Drops fall
 * back to one of this wall when the inherited drop list is empty.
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
public class EmptyCobblestoneWallBlock extends CalberioModElements.ModElement {
    /**
     * Forge fills this field with the registered calberio:emptycobblestonewall block, and it is
     * null until then; the item supplier and clientLoad both read it.
     */
    @ObjectHolder("calberio:emptycobblestonewall")
    public static final Block block = null;
    public EmptyCobblestoneWallBlock(CalberioModElements instance) {
        super(instance, 67);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        // The supplier dereferences block, so it may only be invoked once the block is registered
        // and injected; before that, block.getRegistryName() throws a NullPointerException. The
        // item takes the block's registry name and goes in ExoBuildingItemGroup.tab.
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ExoBuildingItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void clientLoad(FMLClientSetupEvent event) {
        // Runs only on the client and passes the injected block, so that field must already be
        // filled by the time client setup fires.
        RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
    }

    public static class CustomBlock extends WallBlock {
        public CustomBlock() {
            // The material, sound, func_200948_a values and pickaxe harvest level 1 match the
            // other blocks in this package; the wall, slab and stairs add func_226896_b_, which
            // the full blocks leave out.
            super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 10f).func_200951_a(0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_226896_b_());
            setRegistryName("emptycobblestonewall");
        }

        /**
         * Connection test for one neighbour. Any wall connects, and a fence gate connects when
         * func_220253_a accepts the face. Otherwise checkAttach decides, unless func_220073_a
         * rejects the block.
         */
        private boolean func_220113_a(BlockState state, boolean checkAttach, Direction face) {
            // && binds tighter than ||, so a fence gate counts only when func_220253_a returns
            // true for face, while any WallBlock counts for every face.
            boolean wallOrGate = state.func_177230_c() instanceof WallBlock || state.func_177230_c() instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, face);
            // Example: a neighbour that is neither a wall nor a gate, with checkAttach true,
            // connects unless func_220073_a returns true for its block; with checkAttach false it
            // does not connect.
            return !func_220073_a(state.func_177230_c()) && checkAttach || wallOrGate;
        }
        @Override
        public BlockState func_196258_a(BlockItemUseContext context) {
            IWorldReader iworldreader = context.func_195991_k();
            BlockPos blockpos = context.func_195995_a();
            // The fluid at the placement position is read once and used only for the
            // field_204514_u property.
            IFluidState ifluidstate = context.func_195991_k().func_204610_c(context.func_195995_a());
            BlockPos northPos = blockpos.func_177978_c();
            BlockPos eastPos = blockpos.func_177974_f();
            BlockPos southPos = blockpos.func_177968_d();
            BlockPos westPos = blockpos.func_177976_e();
            BlockState northState = iworldreader.func_180495_p(northPos);
            BlockState eastState = iworldreader.func_180495_p(eastPos);
            BlockState southState = iworldreader.func_180495_p(southPos);
            BlockState westState = iworldreader.func_180495_p(westPos);
            // Each side passes the neighbour's own func_224755_d result as checkAttach, together
            // with the neighbour's face that points back at this position: SOUTH for the north
            // neighbour, WEST for the east one, and so on.
            boolean north = this.func_220113_a(northState, northState.func_224755_d(iworldreader, northPos, Direction.SOUTH), Direction.SOUTH);
            boolean east = this.func_220113_a(eastState, eastState.func_224755_d(iworldreader, eastPos, Direction.WEST), Direction.WEST);
            boolean south = this.func_220113_a(southState, southState.func_224755_d(iworldreader, southPos, Direction.NORTH), Direction.NORTH);
            boolean west = this.func_220113_a(westState, westState.func_224755_d(iworldreader, westPos, Direction.EAST), Direction.EAST);
            // Together the two lines make shouldRise false only for an exact straight run. With
            // north and south true and east and west false, the first line gives false. With east
            // and west true and north and south false, the second line cancels the result. Any
            // other combination, including no connections at all, gives true.
            boolean shouldRise = !north || east || !south || west;
            shouldRise = shouldRise && !(!north && east && !south && west);
            // Even for a straight run, field_176256_a is true when func_175623_d returns false for
            // the position above. field_204514_u records whether the fluid here is
            // Fluids.field_204546_a.
            return this.func_176223_P().func_206870_a(field_176256_a, shouldRise || !iworldreader.func_175623_d(blockpos.func_177984_a())).func_206870_a(field_196409_a, north).func_206870_a(field_196411_b, east).func_206870_a(field_196413_c, south).func_206870_a(field_196414_y, west).func_206870_a(field_204514_u, ifluidstate.func_206886_c() == Fluids.field_204546_a);
        }

        @Override
        public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
            // This check runs on every neighbour update, including the DOWN case, before any
            // connection work. It passes this position, Fluids.field_204546_a and that fluid's
            // func_205569_a value to func_205360_a.
            if (stateIn.func_177229_b(field_204514_u)) {
                worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
            }
            // Changes from below leave the connections untouched and go to WallBlock's own
            // handling.
            if (facing == Direction.DOWN) {
                return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
            } else {
                Direction direction = facing.func_176734_d();
                // Only the side named by facing is re-tested against facingState; the other three
                // copy the values already in stateIn, so one update changes at most one
                // connection.
                boolean north = facing == Direction.NORTH ? this.func_220113_a(facingState, facingState.func_224755_d(worldIn, facingPos, direction), direction) : stateIn.func_177229_b(field_196409_a);
                boolean east = facing == Direction.EAST ? this.func_220113_a(facingState, facingState.func_224755_d(worldIn, facingPos, direction), direction) : stateIn.func_177229_b(field_196411_b);
                boolean south = facing == Direction.SOUTH ? this.func_220113_a(facingState, facingState.func_224755_d(worldIn, facingPos, direction), direction) : stateIn.func_177229_b(field_196413_c);
                boolean west = facing == Direction.WEST ? this.func_220113_a(facingState, facingState.func_224755_d(worldIn, facingPos, direction), direction) : stateIn.func_177229_b(field_196414_y);
                // This is the same rule as at placement, applied to the updated sides. Example: in
                // an east-west run, losing the east neighbour leaves north false, east false,
                // south false and west true; !north makes the first line true and the exclusion no
                // longer matches, so shouldRise is true.
                boolean shouldRise = !north || east || !south || west;
                shouldRise = shouldRise && !(!north && east && !south && west);
                // field_204514_u is not set here, so it keeps whatever value stateIn carries.
                return stateIn.func_206870_a(field_176256_a, shouldRise || !worldIn.func_175623_d(currentPos.func_177984_a())).func_206870_a(field_196409_a, north).func_206870_a(field_196411_b, east).func_206870_a(field_196413_c, south).func_206870_a(field_196414_y, west);
            }
        }

        /**
         * Answers false for every state and position, without reading the world.
         */
        @Override
        public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
            return false;
        }

        /**
         * Answers true for every state and position, without reading the world.
         */
        @Override
        public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
            return true;
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            // The inherited drops are returned whenever there are any; only an empty list falls
            // back to a single item of this wall.
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(this, 1));
        }
    }
}
