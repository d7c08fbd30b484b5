// Stands in for Minecraft's Block.
package net.minecraft.block;

import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.util.IItemProvider;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Block extends ForgeRegistryEntry<Block> implements IItemProvider {
	/** The block's item: the item registered under the block's name, air when there is none. */
	@Override
	public Item func_199767_j() {
		Item item = getRegistryName() == null ? null : ForgeRegistries.ITEMS.getValue(getRegistryName());
		return item != null ? item : Items.field_190931_a;
	}
}
