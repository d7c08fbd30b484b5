// Stands in for Minecraft's WorldCarver: carves caves through the blocks it may carve
// (field_222718_j), up to its height.
package net.minecraft.world.gen.carver;

import java.util.Collections;
import java.util.Set;
import java.util.function.Function;

import com.mojang.datafixers.Dynamic;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public abstract class WorldCarver<C extends ICarverConfig> {
	protected Set<Block> field_222718_j = Collections.emptySet();
	private final int maxHeight;

	public WorldCarver(Function<Dynamic<?>, ? extends C> configFactory, int maxHeight) {
		this.maxHeight = maxHeight;
	}

	/** Host side: carves the block at the position to air when it may; true when it did. */
	public boolean carve(IWorld world, BlockPos pos) {
		if (pos.func_177956_o() >= maxHeight || !field_222718_j.contains(world.func_180495_p(pos).func_177230_c()))
			return false;
		return world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 2);
	}
}
