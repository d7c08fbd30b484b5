/*
 * Defines a directional log block and its item. initElements queues suppliers for CustomBlock and
 * for a BlockItem that wraps the injected block in a building tab. CustomBlock stores one FACING
 * direction: the static initializer takes it from DirectionalBlock, the state-container hook
 * registers it, the constructor defaults it to SOUTH, and the placement and rotation overrides
 * rewrite it. Drops fall back to one stack of this block when the loot lookup returns nothing.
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
import net.minecraft.state.IProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@CalberioModElements.ModElement.Tag
public class FrocalLogBlock extends CalberioModElements.ModElement {
   /**
    * Forge injects the block registered as calberio:frocallog here, and the field is null before
    * that.
    */
   @ObjectHolder("calberio:frocallog")
   public static final Block block = null;

   public FrocalLogBlock(CalberioModElements instance) {
      super(instance, 23);
   }

   public void initElements() {
      this.elements.blocks.add(() -> {
         return new FrocalLogBlock.CustomBlock();
      });
      // Reads the injected field, so it only works once block registration has populated it.
      this.elements.items.add(() -> {
         return new BlockItem(block, (new Item.Properties()).func_200916_a(ExoBuildingItemGroup.tab)).setRegistryName(block.getRegistryName());
      });
   }

   public static class CustomBlock extends Block {
      /**
       * Assigned in the static block at the end of the class, which runs before any CustomBlock is
       * constructed, so the property is set by the time the state-container hook reads it.
       */
      public static final DirectionProperty FACING;

      public CustomBlock() {
         super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1.0F, 10.0F).func_200951_a(0).harvestLevel(1).harvestTool(ToolType.AXE));
         // Makes SOUTH the default; the placement hook below always replaces it, so SOUTH shows
         // only where the plain default state is used.
         this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.SOUTH));
         this.setRegistryName("frocallog");
      }

      /**
       * Adds FACING to the block's states; without this, the calls that set or read FACING
       * elsewhere in the class would refer to a property the states do not have.
       */
      protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
         builder.func_206894_a(new IProperty[]{FACING});
      }

      /**
       * Only quarter turns change anything. EAST or WEST becomes UP, UP or DOWN becomes WEST, and
       * NORTH or SOUTH stays as is. For example, EAST turned CLOCKWISE_90 gives UP, and another
       * quarter turn gives WEST, so repeated turns alternate between UP and WEST.
       */
      public BlockState func_185499_a(BlockState state, Rotation rot) {
         if (rot != Rotation.CLOCKWISE_90 && rot != Rotation.COUNTERCLOCKWISE_90) {
            return state;
         } else if (state.func_177229_b(FACING) != Direction.WEST && state.func_177229_b(FACING) != Direction.EAST) {
            return state.func_177229_b(FACING) != Direction.UP && state.func_177229_b(FACING) != Direction.DOWN ? state : state.func_206870_a(FACING, Direction.WEST);
         } else {
            return state.func_206870_a(FACING, Direction.UP);
         }
      }

      /**
       * Maps the Direction read from the placement context onto FACING. WEST or EAST gives UP,
       * NORTH or SOUTH gives EAST, and UP or DOWN reaches the else branch and gives SOUTH.
       */
      public BlockState func_196258_a(BlockItemUseContext context) {
         Direction facing = context.func_196000_l();
         if (facing == Direction.WEST || facing == Direction.EAST) {
            facing = Direction.UP;
         } else if (facing == Direction.NORTH || facing == Direction.SOUTH) {
            facing = Direction.EAST;
         } else {
            facing = Direction.SOUTH;
         }

         // Starts from the default state, so FACING is the only value this hook sets.
         return this.func_176223_P().func_206870_a(FACING, facing);
      }

      public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
         return 2;
      }

      /**
       * Returns the superclass drop list when it has entries; otherwise returns a single stack of
       * this block.
       */
      public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
         List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
         if (!dropsOriginal.isEmpty()) {
            return dropsOriginal;
         } else {
            return Collections.singletonList(new ItemStack(this, 1));
         }
      }

      static {
         FACING = DirectionalBlock.field_176387_N;
      }
   }
}
