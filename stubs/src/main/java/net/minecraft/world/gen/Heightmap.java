// Stands in for Minecraft's Heightmap: the kinds of height a world gives for a column.
package net.minecraft.world.gen;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;

public class Heightmap {
	public enum Type {
		WORLD_SURFACE_WG, OCEAN_FLOOR_WG;

		/** Host side: whether a state sets this height: any block but air, or for the ocean floor
		 * only a block that stops movement (not a fluid or a plant). */
		public boolean counts(BlockState state) {
			Block block = state.func_177230_c();
			return this == WORLD_SURFACE_WG ? block != Blocks.field_150350_a : block.blocksMovement();
		}
	}
}
