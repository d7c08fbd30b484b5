// Stands in for Minecraft's BlockRayTraceResult: the face of the block a player's click hit.
package net.minecraft.util.math;

import net.minecraft.util.Direction;

public class BlockRayTraceResult {
	private final Direction face;

	public BlockRayTraceResult(Direction face, BlockPos pos) {
		this.face = face;
	}

	public Direction func_216354_b() {
		return face;
	}
}
