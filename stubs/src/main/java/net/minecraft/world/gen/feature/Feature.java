// Stands in for Minecraft's Feature: something a biome places, configured by FC. field_227248_z_,
// the random patch, places its state on air over ground as the default flowers feature does.
package net.minecraft.world.gen.feature;

import java.util.Random;
import java.util.function.Function;

import com.mojang.datafixers.Dynamic;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;

public abstract class Feature<FC extends IFeatureConfig> {
	public Feature(Function<Dynamic<?>, ? extends FC> configFactory) {
	}

	public ConfiguredFeature<FC, ?> func_225566_b_(FC config) {
		return new ConfiguredFeature<>(this, config);
	}

	/** Places the feature at the position; true when it placed something. */
	public abstract boolean func_212245_a(IWorld world, ChunkGenerator<?> generator, Random random, BlockPos pos, FC config);

	public static final Feature<BlockClusterFeatureConfig> field_227248_z_ = new DefaultFlowersFeature(BlockClusterFeatureConfig::func_227300_a_);
}
