// Stands in for Minecraft's ITickList: ticks scheduled at positions, kept in the order they came.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.math.BlockPos;

public class ITickList<T> {
	private final List<Object[]> scheduled = new ArrayList<>();

	public void func_205360_a(BlockPos pos, T target, int delay) {
		scheduled.add(new Object[]{pos, target, delay});
	}

	/** Host side: each scheduled tick as {position, target, delay}. */
	public List<Object[]> scheduled() {
		return scheduled;
	}
}
