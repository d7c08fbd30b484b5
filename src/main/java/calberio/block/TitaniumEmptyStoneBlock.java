/*
 * Registers a stone-type block and its block item in the building tab. At common setup it adds an
 * ore feature to every registered biome, and that feature swaps EmptyStoneBlock blocks for this
 * block. The dimension is checked each time the feature runs, so although it is attached to every
 * biome it places only in the Mercury and Moon dimensions. init reads the block field, which stays
 * null until Forge fills the holder after the block is registered.
 */
package calberio.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import calberio.CalberioModElements;
import calberio.itemgroup.ExoBuildingItemGroup;
import calberio.world.dimension.MercuryDimension;
import calberio.world.dimension.MoonDimension;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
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
public class TitaniumEmptyStoneBlock extends CalberioModElements.ModElement {
	/**
	 * Forge injects the registered block here; until that happens the field is null, so nothing
	 * may read it before registration.
	 */
	@ObjectHolder("calberio:titanium_empty_stone")
	public static final Block block = null;
	public TitaniumEmptyStoneBlock(CalberioModElements instance) {
		super(instance, 75);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The supplier dereferences block, so it works only when invoked after the holder is
		// filled; run earlier, block.getRegistryName() would throw NullPointerException.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ExoBuildingItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 15f).func_200951_a(0).harvestLevel(1).harvestTool(ToolType.PICKAXE));
			setRegistryName("titanium_empty_stone");
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The loot table result is used whenever it holds anything; otherwise the block falls
			// back to one of itself, so the returned list is never empty.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each registered biome gets its own feature instance. The config passes 7 as the vein
		// size, and CountRangeConfig(10, 0, 0, 100) supplies count 10, bottom offset 0, top offset
		// 0 and maximum 100.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES, new OreFeature(OreFeatureConfig::func_214641_a) {
				@Override
				public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
					// The dimension is checked on every placement attempt: any type other than the
					// Mercury or Moon type makes the feature return false before anything is
					// placed.
					DimensionType dimensionType = world.func_201675_m().func_186058_p();
					boolean dimensionCriteria = false;
					if (dimensionType == MercuryDimension.type)
						dimensionCriteria = true;
					if (dimensionType == MoonDimension.type)
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					return super.func_212245_a(world, generator, rand, pos, config);
				}
			}
					.func_225566_b_(new OreFeatureConfig(OreFeatureConfig.FillerBlockType.create("titanium_empty_stone", "titanium_empty_stone",
							(blockAt) -> {
								boolean blockCriteria = false;
								// Only blocks of EmptyStoneBlock pass this test; every other
								// block, air included, is left in place.
								if (blockAt.func_177230_c() == EmptyStoneBlock.block.func_176223_P().func_177230_c())
									blockCriteria = true;
								return blockCriteria;
							}), block.func_176223_P(), 7))
					.func_227228_a_(Placement.field_215028_n.func_227446_a_(new CountRangeConfig(10, 0, 0, 100))));
	}
}
