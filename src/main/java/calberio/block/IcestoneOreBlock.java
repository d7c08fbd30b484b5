/*
 * Registers an ore block and, in common setup, attaches an ore-vein feature to the
 * underground-ores stage of every biome. The feature rejects any dimension other than Kepler-186f,
 * and its filler predicate lets veins replace only one block type. When the loot table yields
 * nothing, breaking the ore gives five icestone items. Vein size and height band are fixed in the
 * config built at the end of init.
 */
package calberio.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import calberio.CalberioModElements;
import calberio.item.IcestoneItem;
import calberio.itemgroup.ExoBuildingItemGroup;
import calberio.world.dimension.Kepler186fDimension;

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
public class IcestoneOreBlock extends CalberioModElements.ModElement {
	@ObjectHolder("calberio:icestoneore")
	public static final Block block = null;

	public IcestoneOreBlock(CalberioModElements instance) {
		super(instance, 18);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item supplier dereferences block, so it must run after block registration has filled
		// the holder.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ExoBuildingItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Mining requires a pickaxe with harvest level 1 or higher.
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 14f)
					.func_200951_a(0).harvestLevel(1).harvestTool(ToolType.PICKAXE));
			setRegistryName("icestoneore");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// The fallback yields 5 icestone items instead of the ore block. Any non-empty
			// loot-table result skips it entirely.
			return Collections.singletonList(new ItemStack(IcestoneItem.item, 5));
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		for (Biome biome : ForgeRegistries.BIOMES) {
			// Each loop pass builds a new anonymous feature, so every biome holds its own
			// instance.
			biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES, new OreFeature(OreFeatureConfig::func_214641_a) {
				@Override
				public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random random, BlockPos pos,
						OreFeatureConfig config) {
					// only generate in the Kepler-186f dimension
					DimensionType dimensionType = world.func_201675_m().func_186058_p();
					// Only Kepler186fDimension.type sets the flag. Returning false means nothing
					// is placed for that attempt.
					boolean dimensionCriteria = false;
					if (dimensionType == Kepler186fDimension.type)
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					return super.func_212245_a(world, generator, random, pos, config);
				}
			}
					.func_225566_b_(new OreFeatureConfig(OreFeatureConfig.FillerBlockType.create("icestoneore", "icestoneore", blockAt -> {
						// A candidate is replaceable only when it is the one listed block.
						// Anything else rejects the vein at that spot.
						boolean blockCriteria = false;
						if (blockAt.func_177230_c() == Blocks.field_150348_b.func_176223_P().func_177230_c())
							blockCriteria = true;
						return blockCriteria;
					}), block.func_176223_P(), 5)).func_227228_a_(Placement.field_215028_n.func_227446_a_(new CountRangeConfig(8, 28, 28, 36))));
		}
	}
}
