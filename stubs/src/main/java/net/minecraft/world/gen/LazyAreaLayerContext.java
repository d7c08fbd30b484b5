// Stands in for Minecraft's LazyAreaLayerContext: a layer's random, fixed by the world seed, the
// layer's salt and the position, so the same seed gives the same layout.
package net.minecraft.world.gen;

import java.util.function.IntBinaryOperator;

import net.minecraft.world.gen.area.LazyArea;

public class LazyAreaLayerContext implements IExtendedNoiseRandom<LazyArea> {
	private final long layerSeed;
	private long positionSeed;

	/** The stand-in computes each value afresh, so it keeps no cache of maxCacheSize values. */
	public LazyAreaLayerContext(int maxCacheSize, long seed, long seedModifier) {
		this.layerSeed = mix(seed, seedModifier);
	}

	@Override
	public void setPosition(long x, long z) {
		positionSeed = mix(mix(layerSeed, x), z);
	}

	@Override
	public int func_202696_a(int bound) {
		int value = (int) Math.floorMod(positionSeed >>> 16, (long) bound);
		positionSeed = mix(positionSeed, layerSeed);
		return value;
	}

	@Override
	public LazyArea makeArea(IntBinaryOperator pixel) {
		return new LazyArea(pixel);
	}

	private static long mix(long a, long b) {
		long z = a * 0x9E3779B97F4A7C15L + b;
		z = (z ^ (z >>> 30)) * 0xBF58476D1CE4E5B9L;
		z = (z ^ (z >>> 27)) * 0x94D049BB133111EBL;
		return z ^ (z >>> 31);
	}
}
