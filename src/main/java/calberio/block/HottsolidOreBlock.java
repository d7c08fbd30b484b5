/*
 * Registers an ore block and its inventory item through the mod's element system, then in common
 * setup attaches an ore-vein feature to the underground-ores stage of every registered biome.
 * initElements only queues suppliers. The item supplier reads the block holder, so it can only be
 * evaluated after the block has been registered and the holder filled. The ore feature checks the
 * world's dimension type each time it places, so attaching it to all biomes does not spread the
 * ore elsewhere, and the filler predicate decides which existing blocks a vein may replace.
 */
package calberio.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import calberio.CalberioModElements;
import calberio.itemgroup.ExoBuildingItemGroup;
import calberio.world.dimension.Kepler186fDimension;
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
public class HottsolidOreBlock extends CalberioModElements.ModElement {
	/**
	 * Forge fills this in after the block is registered under "calberio:hottsolidore". It
	 * stays null until then.
	 */
	@ObjectHolder("calberio:hottsolidore")
	public static final Block block = null;

	public HottsolidOreBlock(CalberioModElements instance) {
		super(instance, 19);
	}

	@Override
	public void initElements() {
		// Suppliers are stored here, not invoked. The item supplier dereferences block, so
		// evaluating it before the holder is filled throws a NullPointerException.
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ExoBuildingItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Mining requires a pickaxe with harvest level 1 or higher.
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 17f)
					.func_200951_a(0).harvestLevel(1).harvestTool(ToolType.PICKAXE));
			setRegistryName("hottsolidore");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Loot-table drops win whenever the list has anything in it. Only an empty list
			// reaches the fallback below.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// fall back to dropping the block itself
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every biome gets the feature, so all filtering by location happens inside the feature's
		// placement method.
		for (Biome biome : ForgeRegistries.BIOMES) {
			biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES, new OreFeature(OreFeatureConfig::func_214641_a) {
				@Override
				public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random random, BlockPos pos,
						OreFeatureConfig config) {
					// only generate in the Kepler-186f and Venus dimensions
					DimensionType dimensionType = world.func_201675_m().func_186058_p();
					// Either dimension check can set the flag. Any other dimension makes placement
					// return false, and nothing is written for that attempt.
					boolean dimensionCriteria = false;
					if (dimensionType == Kepler186fDimension.type)
						dimensionCriteria = true;
					if (dimensionType == VenusDimension.type)
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					return super.func_212245_a(world, generator, random, pos, config);
				}
			}
					.func_225566_b_(
							new OreFeatureConfig(OreFeatureConfig.FillerBlockType.create("hottsolidore",
									"hottsolidore", blockAt -> {
										// Returns true when the candidate matches any one of the
										// three listed blocks. The checks are independent, so
										// their order does not change the result.
										boolean blockCriteria = false;
										if (blockAt.func_177230_c() == Blocks.field_150348_b.func_176223_P().func_177230_c())
											blockCriteria = true;
										if (blockAt.func_177230_c() == Blocks.field_196814_hQ.func_176223_P().func_177230_c())
											blockCriteria = true;
										// BlackstoneBlock.block is also a holder field, so this
										// predicate needs that block registered before any
										// generation runs.
										if (blockAt.func_177230_c() == BlackstoneBlock.block.func_176223_P().func_177230_c())
											blockCriteria = true;
										return blockCriteria;
									}), block.func_176223_P(), 4))
					.func_227228_a_(Placement.field_215028_n.func_227446_a_(new CountRangeConfig(8, 0, 0, 15))));
		}
	}
}
