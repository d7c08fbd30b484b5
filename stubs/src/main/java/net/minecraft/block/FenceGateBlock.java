// Stands in for Minecraft's FenceGateBlock: a gate facing one of four ways, whose two posts meet
// walls on the sides across its facing.
package net.minecraft.block;

import java.util.Arrays;

import net.minecraft.state.DirectionProperty;
import net.minecraft.util.Direction;

public class FenceGateBlock extends Block {
	/** Host side: the way the gate faces. */
	public static final DirectionProperty FACING = new DirectionProperty("facing", Arrays.asList(Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST));

	public FenceGateBlock(Block.Properties properties) {
		super(properties);
	}

	/** Whether a wall on the given side of the gate meets one of its posts. */
	public static boolean func_220253_a(BlockState state, Direction side) {
		Direction facing = state.func_177229_b(FACING);
		return facing != side && facing != side.func_176734_d();
	}
}
