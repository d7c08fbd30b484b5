// Stands in for Minecraft's SharedSeedRandom: a seeded random that can skip ahead.
package net.minecraft.util;

import java.util.Random;

public class SharedSeedRandom extends Random {
	public SharedSeedRandom(long seed) {
		super(seed);
	}

	/** Draws and drops that many values. */
	public void func_202423_a(int count) {
		for (int i = 0; i < count; i++)
			nextInt();
	}
}
