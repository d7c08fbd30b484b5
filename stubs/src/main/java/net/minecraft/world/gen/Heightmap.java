// Stands in for Minecraft's Heightmap: the kinds of height a world gives for a column, and that a
// spawn is placed on.
package net.minecraft.world.gen;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.LeavesBlock;

public class Heightmap {
	public enum Type {
		MOTION_BLOCKING_NO_LEAVES, WORLD_SURFACE_WG, OCEAN_FLOOR_WG;

		/** Host side: whether a state sets this height: for the surface any block but air, else
		 * only a block that stops movement (not a fluid or a plant), leaves aside where so named. */
		public boolean counts(BlockState state) {
			Block block = state.func_177230_c();
			if (this == WORLD_SURFACE_WG)
				return block != Blocks.field_150350_a;
			return block.blocksMovement() && !(this == MOTION_BLOCKING_NO_LEAVES && block instanceof LeavesBlock);
		}
	}
}
