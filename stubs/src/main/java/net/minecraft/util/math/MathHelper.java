// Stands in for Minecraft's MathHelper: the arithmetic the mod calls.
package net.minecraft.util.math;

public class MathHelper {
	/** The fractional part: value minus its floor. */
	public static double func_181162_h(double value) {
		return value - Math.floor(value);
	}
}
