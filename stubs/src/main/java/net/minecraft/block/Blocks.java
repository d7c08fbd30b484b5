// Stands in for Minecraft's Blocks: the vanilla blocks the mod names, under their vanilla names.
package net.minecraft.block;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block field_150350_a = register("air");
	public static final Block field_150348_b = register("stone");
	public static final Block field_150347_e = register("cobblestone");
	public static final Block field_150355_j = register("water");
	public static final Block field_150353_l = register("lava");
	public static final Block field_196814_hQ = register("magma_block");

	private static Block register(String name) {
		Block block = new Block().setRegistryName(new ResourceLocation("minecraft", name));
		ForgeRegistries.BLOCKS.register(block);
		return block;
	}
}
