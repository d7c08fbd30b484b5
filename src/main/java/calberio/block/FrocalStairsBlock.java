/*
 * Registers a wooden stairs block and its item. initElements queues suppliers for CustomBlock and
 * for a BlockItem that wraps the injected block in a building tab. CustomBlock relies on
 * StairsBlock for shape and placement, passes it a base state, and overrides flammability and the
 * fallback drop.
 */
package calberio.block;

import java.util.Collections;
import java.util.List;

import calberio.CalberioModElements;
import calberio.itemgroup.ExoBuildingItemGroup;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.StairsBlock;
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
public class FrocalStairsBlock extends CalberioModElements.ModElement {
   /**
    * Injected by Forge with the block registered as calberio:frocal_stairs, and null before that.
    */
   @ObjectHolder("calberio:frocal_stairs")
   public static final Block block = null;

   public FrocalStairsBlock(CalberioModElements instance) {
      super(instance, 54);
   }

   public void initElements() {
      this.elements.blocks.add(() -> {
         return new FrocalStairsBlock.CustomBlock();
      });
      // Must run after block registration, because it dereferences the injected field.
      this.elements.items.add(() -> {
         return new BlockItem(block, (new Item.Properties()).func_200916_a(ExoBuildingItemGroup.tab)).setRegistryName(block.getRegistryName());
      });
   }

   public static class CustomBlock extends StairsBlock {
      public CustomBlock() {
         // The first argument is the default state of a new Block created only for this call and
         // not registered by this code. StairsBlock takes it as its base state, and the second
         // Properties chain sets the stairs' own material, sound, axe tool and level.
         super((new Block(Block.Properties.func_200945_a(Material.field_151576_e))).func_176223_P(), Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1.0F, 10.0F).func_200951_a(0).harvestLevel(1).harvestTool(ToolType.AXE));
         this.setRegistryName("frocal_stairs");
      }

      /**
       * Constant regardless of state, position or face.
       */
      public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
         return 2;
      }

      /**
       * Returns one stack of this block only when the superclass loot list is empty.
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
