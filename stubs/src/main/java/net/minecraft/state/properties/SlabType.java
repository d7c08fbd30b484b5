// Stands in for Minecraft's SlabType: which half a slab fills, or both.
package net.minecraft.state.properties;

public enum SlabType {
	TOP, BOTTOM, DOUBLE
}
