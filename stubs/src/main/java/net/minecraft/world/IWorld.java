// Stands in for Minecraft's IWorld: a world reader with its pending fluid ticks, that sets
// block states and gives the height of a column.
package net.minecraft.world;

import net.minecraft.block.BlockState;
import net.minecraft.fluid.Fluid;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.Heightmap;

public interface IWorld extends IWorldReader {
	ITickList<Fluid> func_205219_F_();

	boolean func_180501_a(BlockPos pos, BlockState state, int flags);

	int func_201676_a(Heightmap.Type type, int x, int z);
}
