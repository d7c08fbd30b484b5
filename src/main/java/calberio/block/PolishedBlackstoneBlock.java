/*
 * Registers the polishedblackstone block, which a level 1 pickaxe harvests, and its item in a
 * vanilla item group. It has no block states, and when the inherited loot result is empty it drops
 * one stack of itself.
 */
package calberio.block;

import java.util.Collections;
import java.util.List;

import calberio.CalberioModElements;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@CalberioModElements.ModElement.Tag
public class PolishedBlackstoneBlock extends CalberioModElements.ModElement {
	/**
	 * Forge fills this null final field after registration, and the item supplier reads it only
	 * when invoked.
	 */
	@ObjectHolder("calberio:polishedblackstone")
	public static final Block block = null;

	public PolishedBlackstoneBlock(CalberioModElements instance) {
		super(instance, 124);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The supplier defers building the item until the block holder is filled, then copies its
		// registry name so both share one id.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {

		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 10.0f).func_200951_a(0)
					.harvestLevel(1).harvestTool(ToolType.PICKAXE));

			setRegistryName("polishedblackstone");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty inherited drop list wins; an empty one is replaced by a single stack of
			// this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
