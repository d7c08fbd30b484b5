/*
 * Registers a leaves block and its item under the frocalleaves name. initElements queues two
 * suppliers: one builds CustomBlock, and one wraps the injected block in a BlockItem for a
 * decoration tab. CustomBlock keeps the leaves behaviour of its superclass and changes only
 * flammability and the fallback drop.
 */
package calberio.block;

import java.util.Collections;
import java.util.List;

import calberio.CalberioModElements;
import calberio.itemgroup.ExoDecorationItemGroup;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.LeavesBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.registries.ObjectHolder;

@CalberioModElements.ModElement.Tag
public class FrocalLeavesBlock extends CalberioModElements.ModElement {
   /**
    * Forge fills this field with the block registered as calberio:frocalleaves, and it stays null
    * until that injection happens.
    */
   @ObjectHolder("calberio:frocalleaves")
   public static final Block block = null;

   public FrocalLeavesBlock(CalberioModElements instance) {
      super(instance, 79);
   }

   public void initElements() {
      this.elements.blocks.add(() -> {
         return new FrocalLeavesBlock.CustomBlock();
      });
      // This supplier dereferences the injected field, so it must run after block registration has
      // filled it; otherwise block.getRegistryName() throws a NullPointerException.
      this.elements.items.add(() -> {
         return new BlockItem(block, (new Item.Properties()).func_200916_a(ExoDecorationItemGroup.tab)).setRegistryName(block.getRegistryName());
      });
   }

   public static class CustomBlock extends LeavesBlock {
      public CustomBlock() {
         super(Block.Properties.func_200945_a(Material.field_151584_j).func_200947_a(SoundType.field_185850_c).func_200948_a(0.0F, 9.0F).func_200951_a(0).func_226896_b_());
         this.setRegistryName("frocalleaves");
      }

      /**
       * Returns the same value whatever the state, position or face.
       */
      public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
         return 2;
      }

      /**
       * Keeps whatever the superclass loot lookup yields. Only when that list is empty does it
       * return one stack of a vanilla Blocks constant, not of this block.
       */
      public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
         List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
         if (!dropsOriginal.isEmpty()) {
            return dropsOriginal;
         } else {
            return Collections.singletonList(new ItemStack(Blocks.field_150350_a, 1));
         }
      }
   }
}
