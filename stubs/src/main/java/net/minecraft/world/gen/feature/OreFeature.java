// Stands in for Minecraft's OreFeature: places the ore's state at the position when the filler
// test accepts the block there.
package net.minecraft.world.gen.feature;

import java.util.Random;
import java.util.function.Function;

import com.mojang.datafixers.Dynamic;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;

public class OreFeature extends Feature<OreFeatureConfig> {
	public OreFeature(Function<Dynamic<?>, ? extends OreFeatureConfig> configFactory) {
		super(configFactory);
	}

	@Override
	public boolean func_212245_a(IWorld world, ChunkGenerator<?> generator, Random random, BlockPos pos, OreFeatureConfig config) {
		if (!config.target.test(world.func_180495_p(pos)))
			return false;
		return world.func_180501_a(pos, config.state, 2);
	}
}
