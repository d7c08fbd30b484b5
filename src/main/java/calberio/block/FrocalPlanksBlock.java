/*
 * Registers a plain planks block and its item. initElements queues one supplier that builds
 * CustomBlock and one that wraps the injected block in a BlockItem for a building tab. CustomBlock
 * is harvested with an axe at level 1, and it overrides only flammability and the fallback drop.
 */
package calberio.block;

import java.util.Collections;
import java.util.List;

import calberio.CalberioModElements;
import calberio.itemgroup.ExoBuildingItemGroup;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@CalberioModElements.ModElement.Tag
public class FrocalPlanksBlock extends CalberioModElements.ModElement {
   /**
    * Null until Forge injects the block registered as calberio:frocalplanks.
    */
   @ObjectHolder("calberio:frocalplanks")
   public static final Block block = null;

   public FrocalPlanksBlock(CalberioModElements instance) {
      super(instance, 11);
   }

   public void initElements() {
      this.elements.blocks.add(() -> {
         return new FrocalPlanksBlock.CustomBlock();
      });
      // Dereferences the injected field, so this supplier must run after the block supplier's
      // result has been registered and injected.
      this.elements.items.add(() -> {
         return new BlockItem(block, (new Item.Properties()).func_200916_a(ExoBuildingItemGroup.tab)).setRegistryName(block.getRegistryName());
      });
   }

   public static class CustomBlock extends Block {
      public CustomBlock() {
         super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1.0F, 10.0F).func_200951_a(0).harvestLevel(1).harvestTool(ToolType.AXE));
         this.setRegistryName("frocalplanks");
      }

      /**
       * Constant for every state, position and face.
       */
      public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
         return 2;
      }

      /**
       * Falls back to one stack of this block only when the superclass loot lookup yields an empty
       * list.
       */
      public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
         List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
         if (!dropsOriginal.isEmpty()) {
            return dropsOriginal;
         } else {
            return Collections.singletonList(new ItemStack(this, 1));
         }
      }
   }
}
