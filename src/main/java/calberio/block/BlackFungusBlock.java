/*
 * Adds a black fungus plant built on FlowerBlock, its BlockItem in the ExoDecorationItemGroup tab,
 * and its world generation. On the client, clientLoad assigns the block a render layer. At common
 * setup, init builds one flower feature that always places the fungus's default state and refuses
 * to run outside Kepler186fDimension.type. It then adds that single instance to the vegetal
 * decoration stage of the matching biome. Loot comes from the superclass, falling back to one
 * fungus.
 */
package calberio.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import calberio.CalberioModElements;
import calberio.itemgroup.ExoDecorationItemGroup;
import calberio.world.dimension.Kepler186fDimension;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FlowerBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.DefaultFlowersFeature;
import net.minecraft.world.gen.feature.FlowersFeature;
import net.minecraft.world.gen.placement.FrequencyConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@CalberioModElements.ModElement.Tag
public class BlackFungusBlock extends CalberioModElements.ModElement {
	/**
	 * Stays null until Forge fills it from "calberio:blackfungus", which must match
	 * setRegistryName below.
	 */
	@ObjectHolder("calberio:blackfungus")
	public static final Block block = null;
	public BlackFungusBlock(CalberioModElements instance) {
		super(instance, 85);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomFlower());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ExoDecorationItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	public static class BlockCustomFlower extends FlowerBlock {
		public BlockCustomFlower() {
			// FlowerBlock's first two arguments are its effect and effect duration, here
			// Effects.field_76443_y and 0.
			super(Effects.field_76443_y, 0, Block.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_185848_a)
					.func_200948_a(0.0f, 0.0f).func_200951_a(0));
			setRegistryName("blackfungus");
		}

		@Override
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			// Gives the same flammability of 1 for every state, position and face.
			return 1;
		}

		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The superclass result is returned whenever it is non-empty; otherwise the fungus
			// drops one of itself.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@Override
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			// Reports the Plains plant type for any world and position.
			return PlantType.Plains;
		}
	}

	@Override
	public void  init(FMLCommonSetupEvent event) {
		// Created once and shared by every biome that passes the filter below, so both overrides
		// apply to all of them. The state override ignores its random and position arguments and
		// always answers the fungus's default state.
		FlowersFeature flowerFeature = new DefaultFlowersFeature(BlockClusterFeatureConfig::func_227300_a_) {
			@Override
			public BlockState func_225562_b_(Random random, BlockPos blockpos, BlockClusterFeatureConfig config) {
				return block.func_176223_P();
			}

			@Override
			public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
				// This is the dimension gate. Outside Kepler186fDimension.type, the feature
				// returns false before the superclass can place anything.
				DimensionType dimensionType = world.func_201675_m().func_186058_p();
				boolean dimensionCriteria = false;
				if (dimensionType == Kepler186fDimension.type)
					dimensionCriteria = true;
				if (!dimensionCriteria)
					return false;
				return super.func_212245_a(world, generator, random, pos, config);
			}
		};
		// Only the biome registered as "calberio:swampyvalley" gets the feature; every other
		// biome is skipped. Inside that biome, the dimension check above still applies.
		for(Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			// getKey looks up each biome's registry id, which is compared by value with the
			// ResourceLocation.
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("calberio:swampyvalley")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// The placed state is named twice, here through SimpleBlockStateProvider and in the
			// override above, and both give block's default state. A change to what is placed
			// needs both updated to stay consistent. The placement uses FrequencyConfig(3), and 64
			// goes to func_227315_a_.
			biome.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					flowerFeature
							.func_225566_b_(new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(block.func_176223_P()), new SimpleBlockPlacer()).func_227315_a_(64).func_227322_d_())
							.func_227228_a_(Placement.field_215017_c.func_227446_a_(new FrequencyConfig(3))));
		}
	}
}
