/*
 * Registers a solid block and its item. initElements queues suppliers for CustomBlock and for a
 * BlockItem that wraps the injected block in a building tab. CustomBlock is harvested with a
 * pickaxe at level 1, counts as beacon base material, and falls back to dropping itself when the
 * loot lookup is empty.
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
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@CalberioModElements.ModElement.Tag
public class HottsolidBlockBlock extends CalberioModElements.ModElement {
   /**
    * Filled by Forge with the block registered as calberio:hottsolidblock; null before injection.
    */
   @ObjectHolder("calberio:hottsolidblock")
   public static final Block block = null;

   public HottsolidBlockBlock(CalberioModElements instance) {
      super(instance, 31);
   }

   public void initElements() {
      this.elements.blocks.add(() -> {
         return new HottsolidBlockBlock.CustomBlock();
      });
      // Dereferences the injected field, so it needs block registration to have run first.
      this.elements.items.add(() -> {
         return new BlockItem(block, (new Item.Properties()).func_200916_a(ExoBuildingItemGroup.tab)).setRegistryName(block.getRegistryName());
      });
   }

   public static class CustomBlock extends Block {
      public CustomBlock() {
         super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(1.0F, 11.0F).func_200951_a(0).harvestLevel(1).harvestTool(ToolType.PICKAXE));
         this.setRegistryName("hottsolidblock");
      }

      /**
       * Returns true for every state, world and position, so this block is accepted as a beacon
       * base wherever it sits.
       */
      public boolean isBeaconBase(BlockState state, IWorldReader world, BlockPos pos, BlockPos beacon) {
         return true;
      }

      /**
       * Uses the superclass loot list if it has entries; an empty list is replaced by one stack of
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
   }
}
