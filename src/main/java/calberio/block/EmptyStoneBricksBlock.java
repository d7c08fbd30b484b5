/*
 * Registers a full block and its item, with a drop rule that falls back to one of itself. The item
 * supplier reads the injected block field, so it only works once the block has been registered.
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
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@CalberioModElements.ModElement.Tag
public class EmptyStoneBricksBlock extends CalberioModElements.ModElement {
	@ObjectHolder("calberio:emptystonebricks")
	public static final Block block = null;
	public EmptyStoneBricksBlock(CalberioModElements instance) {
		super(instance, 34);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ExoBuildingItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}


	public static class CustomBlock extends Block {


		public CustomBlock() {
			// The material, sound, func_200948_a values and pickaxe harvest level 1 match the
			// other blocks here, without func_226896_b_.
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 10f).func_200951_a(0)
				.harvestLevel(1).harvestTool(ToolType.PICKAXE));
			setRegistryName("emptystonebricks");
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// An empty inherited drop list is replaced by one item of this block; a non-empty list
			// is returned unchanged.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

	}

}
