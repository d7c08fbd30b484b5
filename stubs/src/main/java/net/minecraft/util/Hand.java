// Stands in for Minecraft's Hand: the hand a player clicks with.
package net.minecraft.util;

public enum Hand {
	MAIN_HAND
}
