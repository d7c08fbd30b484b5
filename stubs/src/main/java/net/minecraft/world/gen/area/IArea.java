// Stands in for Minecraft's IArea: a layer's values by position.
package net.minecraft.world.gen.area;

public interface IArea {
	/** Host side. */
	int getValue(int x, int z);
}
