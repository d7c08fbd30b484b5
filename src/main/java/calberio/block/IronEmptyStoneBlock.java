/*
 * Registers the iron_empty_stone block and its item, and at common setup adds an underground ore
 * feature to every registered biome that puts this block in place of EmptyStoneBlock's block. The
 * feature only places anything in worlds whose dimension type is MercuryDimension.type or
 * MoonDimension.type. initElements queues suppliers, the ObjectHolder field later holds the
 * registered instance, and init reads that field, so it must run after registration.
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
public class IronEmptyStoneBlock extends CalberioModElements.ModElement {
	/**
	 * Forge fills this null final field with the registered block, so code that reads it before
	 * registration sees null.
	 */
	@ObjectHolder("calberio:iron_empty_stone")
	public static final Block block = null;
	public IronEmptyStoneBlock(CalberioModElements instance) {
		super(instance, 74);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item supplier reads block only when it is invoked, after the holder is filled, and
		// copies the block's registry name so block and item share one id.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ExoBuildingItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 12f).func_200951_a(0)
					.harvestLevel(1).harvestTool(ToolType.PICKAXE));
			setRegistryName("iron_empty_stone");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The inherited drops win whenever they hold anything; only an empty result falls back
			// to one stack of this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			// The feature is added to every biome, so the dimension check below is the only thing
			// limiting where veins appear; the 8 is the OreFeatureConfig size, and 12, 0, 0, 100
			// are the CountRangeConfig count, bottom offset, top offset and maximum.
			biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES, new OreFeature(OreFeatureConfig::func_214641_a) {
				@Override
				public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
					DimensionType dimensionType = world.func_201675_m().func_186058_p();
					boolean dimensionCriteria = false;
					// Either matching dimension sets the flag, so a Moon world passes just as a
					// Mercury one does, and any other dimension returns false before the parent
					// places anything.
					if (dimensionType == MercuryDimension.type)
						dimensionCriteria = true;
					if (dimensionType == MoonDimension.type)
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					return super.func_212245_a(world, generator, rand, pos, config);
				}
			}.func_225566_b_(new OreFeatureConfig(OreFeatureConfig.FillerBlockType.create("iron_empty_stone", "iron_empty_stone", blockAt -> {
				boolean blockCriteria = false;
				// A candidate position is replaced only when its block is the same block as
				// EmptyStoneBlock's default state, so every other block, air included, is left as
				// it is.
				if (blockAt.func_177230_c() == EmptyStoneBlock.block.func_176223_P().func_177230_c())
					blockCriteria = true;
				return blockCriteria;
			}), block.func_176223_P(), 8)).func_227228_a_(Placement.field_215028_n.func_227446_a_(new CountRangeConfig(12, 0, 0, 100))));
		}
	}
}
