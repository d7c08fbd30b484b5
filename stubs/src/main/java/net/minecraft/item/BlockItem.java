// Stands in for Minecraft's BlockItem: the item of a block; the block's item from then on.
package net.minecraft.item;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.block.Block;

public class BlockItem extends Item {
	private static final Map<Block, Item> BY_BLOCK = new IdentityHashMap<>();

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		BY_BLOCK.put(block, this);
	}

	/** Host side: the item made for a block, null when it has none. */
	public static Item forBlock(Block block) {
		return BY_BLOCK.get(block);
	}
}
