// Stands in for Minecraft's LazyArea: an area that computes a value when it is asked for it.
package net.minecraft.world.gen.area;

import java.util.function.IntBinaryOperator;

public class LazyArea implements IArea {
	private final IntBinaryOperator pixel;

	public LazyArea(IntBinaryOperator pixel) {
		this.pixel = pixel;
	}

	@Override
	public int getValue(int x, int z) {
		return pixel.applyAsInt(x, z);
	}
}
