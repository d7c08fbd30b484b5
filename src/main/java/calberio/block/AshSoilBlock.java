/*
 * Registers the ash soil block and its item, and generates the soil as ore veins underground.
 * initElements queues suppliers for CustomBlock and a BlockItem. The item supplier reads the
 * static block holder, so it relies on Forge having filled that field from the registered
 * CustomBlock first. At common setup, init attaches one ore feature to every registered biome. A
 * dimension check inside that feature limits placement to VenusDimension.type. Breaking the soil
 * yields ash items unless the superclass loot result already has entries.
 */
package calberio.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import calberio.CalberioModElements;
import calberio.item.AshItem;
import calberio.itemgroup.ExoBuildingItemGroup;
import calberio.world.dimension.VenusDimension;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.OreFeature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.placement.CountRangeConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@CalberioModElements.ModElement.Tag
public class AshSoilBlock extends CalberioModElements.ModElement {
	/**
	 * Forge fills this from "calberio:ashsoil". The path must match the name given to
	 * setRegistryName in CustomBlock, or the field stays null.
	 */
	@ObjectHolder("calberio:ashsoil")
	public static final Block block = null;
	public AshSoilBlock(CalberioModElements instance) {
		super(instance, 15);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item takes the block's registry name, so both share the id set in CustomBlock. The
		// supplier dereferences block when it is called, so calling it before the holder is filled
		// would throw a NullPointerException.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ExoBuildingItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151595_p).func_200947_a(SoundType.field_185855_h).func_200948_a(1f, 10f).func_200951_a(0)
					.harvestLevel(1).harvestTool(ToolType.SHOVEL));
			setRegistryName("ashsoil");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Whatever the superclass method yields from the loot context wins whenever it is
			// non-empty. Only an empty list falls through to a single stack of four AshItem.item.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(AshItem.item, 4));
		}
	}
	@Override
	public void  init(FMLCommonSetupEvent event) {
		for(Biome biome : ForgeRegistries.BIOMES.getValues()) {
			// Runs for each biome in the registry, adding a fresh ore feature to its underground
			// ore stage. The feature uses a CountRangeConfig of count 10, no bottom or top offset,
			// and a maximum of 100.
			biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES,
					new OreFeature(OreFeatureConfig::func_214641_a) {
						@Override
						public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
							// The feature itself does the filtering, because the biome loop adds
							// it everywhere. It reports false and places nothing unless the
							// world's dimension type is the same object as VenusDimension.type.
							DimensionType dimensionType = world.func_201675_m().func_186058_p();
							boolean dimensionCriteria = false;
							if (dimensionType == VenusDimension.type)
								dimensionCriteria = true;
							if (!dimensionCriteria)
								return false;
							return super.func_212245_a(world, generator, rand, pos, config);
						}
					}.func_225566_b_(new OreFeatureConfig(OreFeatureConfig.FillerBlockType.create("ashsoil", "ashsoil", output -> {
						// Filler test for each candidate state. It compares only the Block, so any
						// state of the nine listed blocks qualifies. Once blockCriteria turns
						// true, later checks cannot reset it, and any other block is left as it
						// was. Matched positions receive block's default state, with 28 as the
						// config's size argument.
						boolean blockCriteria = false;
						if (output.func_177230_c() == BlackstoneBlock.block.func_176223_P().func_177230_c()) {
							blockCriteria = true;
						}
						if (output.func_177230_c() == Blocks.field_196814_hQ.func_176223_P().func_177230_c()) {
							blockCriteria = true;
						}
						if (output.func_177230_c() == Blocks.field_150348_b.func_176223_P().func_177230_c()) {
							blockCriteria = true;
						}
						if (output.func_177230_c() == Blocks.field_150347_e.func_176223_P().func_177230_c()) {
							blockCriteria = true;
						}
						if (output.func_177230_c() == BasaltBlock.block.func_176223_P().func_177230_c()) {
							blockCriteria = true;
						}
						if (output.func_177230_c() == DeadCobblestoneBlock.block.func_176223_P().func_177230_c()) {
							blockCriteria = true;
						}
						if (output.func_177230_c() == DeadStoneBlock.block.func_176223_P().func_177230_c()) {
							blockCriteria = true;
						}
						if (output.func_177230_c() == ResistanStoneBlock.block.func_176223_P().func_177230_c()) {
							blockCriteria = true;
						}
						if (output.func_177230_c() == TrahotstoneBlock.block.func_176223_P().func_177230_c()) {
							blockCriteria = true;
						}
						return blockCriteria;
					}), block.func_176223_P(), 28))
					.func_227228_a_(Placement.field_215028_n.func_227446_a_(new CountRangeConfig(10, 0, 0, 100))));
		}
	}
}
