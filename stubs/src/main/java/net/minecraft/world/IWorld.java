// Stands in for Minecraft's IWorld: a world reader with its pending fluid ticks, what world
// generation writes, its dimension, its seed and the height of a column.
package net.minecraft.world;

import net.minecraft.block.BlockState;
import net.minecraft.fluid.Fluid;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.gen.Heightmap;

public interface IWorld extends IWorldReader {
	ITickList<Fluid> func_205219_F_();

	boolean func_180501_a(BlockPos pos, BlockState state, int flags);

	Dimension func_201675_m();

	long func_72905_C();

	int func_201676_a(Heightmap.Type type, int x, int z);

	World func_201672_e();
}
