// Stands in for Minecraft's Blocks: the vanilla blocks the mod names, under their vanilla names;
// those that are items have their block item of the same name.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Unlike Minecraft's Blocks, which only fills the block registry and leaves block items to Items,
 * this stub also registers a block item into the Forge item registry for white wool and iron
 * block. Its blocks are built from a material alone, without the hardness and sound most vanilla
 * blocks have.
 */
public class Blocks {
	public static final Block field_150350_a = register("air", new Block(Block.Properties.func_200945_a(new Material("air")).func_200942_a()));
	public static final Block field_196658_i = register("grass_block", new Block(Block.Properties.func_200945_a(new Material("grass"))));
	public static final Block field_150346_d = register("dirt", new Block(Block.Properties.func_200945_a(new Material("earth"))));
	public static final Block field_150433_aE = register("snow", new Block(Block.Properties.func_200945_a(new Material("snow"))));
	public static final Block field_196604_cC = register("snow_block", new Block(Block.Properties.func_200945_a(new Material("snow_block"))));
	public static final Block field_150348_b = register("stone", new Block(Block.Properties.func_200945_a(Material.field_151576_e)));
	public static final Block field_150347_e = register("cobblestone", new Block(Block.Properties.func_200945_a(Material.field_151576_e)));
	public static final Block field_196814_hQ = register("magma_block", new Block(Block.Properties.func_200945_a(Material.field_151576_e)));
	public static final Block field_150355_j = register("water", new Block(Block.Properties.func_200945_a(new Material("water")).func_200942_a()));
	public static final Block field_150353_l = register("lava", new Block(Block.Properties.func_200945_a(new Material("lava")).func_200942_a()));
	/** Host side: the grass plant that the vanilla grass patch places (DefaultBiomeFeatures). */
	public static final Block GRASS = register("grass", new Block(Block.Properties.func_200945_a(Material.field_151585_k).func_200942_a()));

	public static final Block field_196556_aL = withItem(register("white_wool", new Block(Block.Properties.func_200945_a(new Material("wool")))));

	private static Block withItem(Block block) {
		ForgeRegistries.ITEMS.register(new BlockItem(block, new Item.Properties()).setRegistryName(block.getRegistryName()));
		return block;
	}

	private static Block register(String name, Block block) {
		ForgeRegistries.BLOCKS.register(block.setRegistryName(new ResourceLocation("minecraft", name)));
		return block;
	}
	public static final Block field_150339_S = withItem(register("iron_block", new Block(Block.Properties.func_200945_a(Material.field_151573_f))));
}
