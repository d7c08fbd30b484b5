// Stands in for Minecraft's Items: the vanilla items the mod names, under their vanilla names.
package net.minecraft.item;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item field_190931_a = register("air");
	public static final Item field_151048_u = register("diamond_sword");
	public static final Item field_151131_as = register("water_bucket");
	public static final Item field_151035_b = register("iron_pickaxe");
	public static final Item field_151143_au = register("minecart");
	public static final Item field_151061_bv = register("ender_eye");

	private static Item register(String name) {
		Item item = new Item(new Item.Properties()).setRegistryName(new ResourceLocation("minecraft", name));
		ForgeRegistries.ITEMS.register(item);
		return item;
	}

	/** Host side: the icon of the vanilla building blocks tab. */
	static final Item BRICKS = register("bricks");
	public static final Item field_151070_bp = register("spider_eye");
	public static final Item field_151078_bh = register("rotten_flesh");
	public static final Item field_151014_N = register("wheat_seeds");
	public static final Item field_151008_G = register("feather");
}
