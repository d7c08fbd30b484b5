// Stands in for Minecraft's DefaultFlowersFeature: each try, scattered around the position, places
// the flower state (by default the one its cluster config provides) on air over ground (a solid
// cube).
package net.minecraft.world.gen.feature;

import java.util.Random;
import java.util.function.Function;

import com.mojang.datafixers.Dynamic;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;

public class DefaultFlowersFeature extends FlowersFeature<BlockClusterFeatureConfig> {
	public DefaultFlowersFeature(Function<Dynamic<?>, ? extends BlockClusterFeatureConfig> configFactory) {
		super(configFactory);
	}

	@Override
	public boolean func_212245_a(IWorld world, ChunkGenerator<?> generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
		boolean placed = false;
		for (int i = 0; i < config.tries; i++) {
			BlockPos at = new BlockPos(pos.func_177958_n() + random.nextInt(8) - random.nextInt(8), pos.func_177956_o() + random.nextInt(4) - random.nextInt(4),
					pos.func_177952_p() + random.nextInt(8) - random.nextInt(8));
			BlockPos below = new BlockPos(at.func_177958_n(), at.func_177956_o() - 1, at.func_177952_p());
			BlockState ground = world.func_180495_p(below);
			// Minecraft also requires the flower state itself to fit at the spot and the height to
			// be below 255, while this stub tests only the block below.
			if (world.func_180495_p(at).func_177230_c() == Blocks.field_150350_a && ground.func_177230_c().func_220081_d(ground, world, below))
				placed |= world.func_180501_a(at, func_225562_b_(random, at, config), 2);
		}
		return placed;
	}

	@Override
	public BlockState func_225562_b_(Random random, BlockPos pos, BlockClusterFeatureConfig config) {
		return config.stateProvider.getState(random, pos);
	}
}
