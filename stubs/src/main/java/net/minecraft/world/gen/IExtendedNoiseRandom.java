// Stands in for Minecraft's IExtendedNoiseRandom: a layer's context, which positions its random and
// makes the area a layer's values are read from.
package net.minecraft.world.gen;

import java.util.function.IntBinaryOperator;

import net.minecraft.world.gen.area.IArea;

public interface IExtendedNoiseRandom<R extends IArea> extends INoiseRandom {
	/** Host side: seeds the random for one position. */
	void setPosition(long x, long z);

	/** Host side: the area whose value at (x, z) the function gives. */
	R makeArea(IntBinaryOperator pixel);
}
