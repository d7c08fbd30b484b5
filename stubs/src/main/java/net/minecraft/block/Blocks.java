// Stands in for Minecraft's Blocks: the vanilla blocks the mod names, under their vanilla names,
// each with its item of the same name.
package net.minecraft.block;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block field_196556_aL = register("white_wool");

	private static Block register(String name) {
		Block block = new Block().setRegistryName(new ResourceLocation("minecraft", name));
		ForgeRegistries.BLOCKS.register(block);
		ForgeRegistries.ITEMS.register(new Item(new Item.Properties()).setRegistryName(block.getRegistryName()));
		return block;
	}
}
