// Stands in for Minecraft's INoiseRandom: a layer's random at the position it is working on.
package net.minecraft.world.gen;

public interface INoiseRandom {
	/** A value from 0 to bound - 1. */
	int func_202696_a(int bound);
}
