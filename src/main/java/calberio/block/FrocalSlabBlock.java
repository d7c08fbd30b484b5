/*
 * Registers a wooden slab block and its item. initElements queues suppliers for CustomBlock and
 * for a BlockItem that wraps the injected block in a building tab. CustomBlock inherits slab
 * placement and states from SlabBlock, sets axe harvesting, and overrides flammability and the
 * fallback drop, which depends on the slab type.
 */
package calberio.block;

import java.util.Collections;
import java.util.List;

import calberio.CalberioModElements;
import calberio.itemgroup.ExoBuildingItemGroup;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@CalberioModElements.ModElement.Tag
public class FrocalSlabBlock extends CalberioModElements.ModElement {
   /**
    * Forge assigns the block registered as calberio:frocal_slab here after registration; until
    * then it is null.
    */
   @ObjectHolder("calberio:frocal_slab")
   public static final Block block = null;

   public FrocalSlabBlock(CalberioModElements instance) {
      super(instance, 40);
   }

   public void initElements() {
      this.elements.blocks.add(() -> {
         return new FrocalSlabBlock.CustomBlock();
      });
      // Relies on the injected field being filled, or block.getRegistryName() fails with a
      // NullPointerException.
      this.elements.items.add(() -> {
         return new BlockItem(block, (new Item.Properties()).func_200916_a(ExoBuildingItemGroup.tab)).setRegistryName(block.getRegistryName());
      });
   }

   public static class CustomBlock extends SlabBlock {
      public CustomBlock() {
         super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1.0F, 10.0F).func_200951_a(0).harvestLevel(1).harvestTool(ToolType.AXE));
         this.setRegistryName("frocal_slab");
      }

      /**
       * Same value for all states, positions and faces.
       */
      public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
         return 2;
      }

      /**
       * Uses the superclass loot list when it is non-empty. Otherwise the count comes from the
       * slab type in the state: a DOUBLE slab yields 2 of this block, and any other type yields 1.
       */
      public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
         List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
         if (!dropsOriginal.isEmpty()) {
            return dropsOriginal;
         } else {
            return Collections.singletonList(new ItemStack(this, state.func_177229_b(field_196505_a) == SlabType.DOUBLE ? 2 : 1));
         }
      }
   }
}
