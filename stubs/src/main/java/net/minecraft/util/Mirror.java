// Stands in for Minecraft's Mirror: no mirror, or a flip across one horizontal axis (left-right
// flips z, front-back flips x).
package net.minecraft.util;

public enum Mirror {
	NONE, LEFT_RIGHT, FRONT_BACK
}
