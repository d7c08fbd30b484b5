// Stands in for Minecraft's MathHelper: the cosine the models swing their parts with, and the
// fractional part the dimensions' time is read from.
package net.minecraft.util.math;

public class MathHelper {
	public static float func_76134_b(float value) {
		return (float) Math.cos(value);
	}

	/** The fractional part: value minus its floor. */
	public static double func_181162_h(double value) {
		return value - Math.floor(value);
	}
}
