// Stands in for Minecraft's DefaultBiomeFeatures: the vanilla groups a biome takes, each added to
// the biome's lists at its stage (carvers, structures, dungeons, ores, lakes), and the vanilla
// grass patch. The vanilla cave carver carves vanilla ground; the stand-in generates no vanilla
// terrain, so the other vanilla features are known by name and place nothing.
package net.minecraft.world.biome;

import java.util.Random;

import com.google.common.collect.ImmutableSet;

import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.carver.CaveWorldCarver;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.ProbabilityConfig;

public class DefaultBiomeFeatures {
	public static final BlockClusterFeatureConfig field_226826_u_ = new BlockClusterFeatureConfig.Builder(
			new SimpleBlockStateProvider(Blocks.GRASS.func_176223_P()), new SimpleBlockPlacer()).func_227315_a_(32).func_227322_d_();
	private static final CaveWorldCarver CAVE = new CaveWorldCarver(ProbabilityConfig::func_214645_a, 256) {
		{
			this.field_222718_j = ImmutableSet.of(Blocks.field_150348_b, Blocks.field_150346_d, Blocks.field_196658_i);
		}
	};

	/** The vanilla carvers. */
	public static void func_222300_a(Biome biome) {
		biome.func_203609_a(GenerationStage.Carving.AIR, Biome.func_203606_a(CAVE, new ProbabilityConfig(0.14285715F)));
	}

	/** The vanilla structures. */
	public static void func_222295_c(Biome biome) {
		biome.func_203611_a(GenerationStage.Decoration.SURFACE_STRUCTURES, new VanillaFeature("structures").func_225566_b_(VanillaFeature.NONE));
	}

	/** The vanilla dungeons. */
	public static void func_222335_f(Biome biome) {
		biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_STRUCTURES, new VanillaFeature("dungeons").func_225566_b_(VanillaFeature.NONE));
	}

	/** The vanilla ores. */
	public static void func_222288_h(Biome biome) {
		biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES, new VanillaFeature("ores").func_225566_b_(VanillaFeature.NONE));
	}

	/** The vanilla lakes. */
	public static void func_222333_d(Biome biome) {
		biome.func_203611_a(GenerationStage.Decoration.LAKES, new VanillaFeature("lakes").func_225566_b_(VanillaFeature.NONE));
	}

	/** Host side: a vanilla feature group, known by its name. */
	public static final class VanillaFeature extends Feature<IFeatureConfig> {
		static final IFeatureConfig NONE = new IFeatureConfig() {
		};
		public final String name;

		VanillaFeature(String name) {
			super(dynamic -> NONE);
			this.name = name;
		}

		@Override
		public boolean func_212245_a(IWorld world, ChunkGenerator<?> generator, Random random, BlockPos pos, IFeatureConfig config) {
			return false;
		}
	}
}
