// Stands in for Minecraft's World: block states by position (air elsewhere), its dimension, made
// by its type, and its seed.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.dimension.DimensionType;

public class World implements IWorld {
	private final Map<BlockPos, BlockState> states = new HashMap<>();

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		BlockState state = states.get(pos);
		return state != null ? state : Blocks.field_150350_a.func_176223_P();
	}

	@Override
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		if (state.func_177230_c() == Blocks.field_150350_a)
			states.remove(pos);
		else
			states.put(pos, state);
		return true;
	}

	private Dimension dimension;
	private long seed;

	/** Host side: a world of that type with that seed; the type makes its Dimension. */
	protected World(DimensionType type, long seed) {
		this.seed = seed;
		this.dimension = type.makeDimension(this);
	}

	@Override
	public Dimension func_201675_m() {
		return dimension;
	}

	@Override
	public long func_72905_C() {
		return seed;
	}
}
