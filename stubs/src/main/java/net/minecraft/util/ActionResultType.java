// Stands in for Minecraft's ActionResultType: what came of a click.
package net.minecraft.util;

public enum ActionResultType {
	SUCCESS, PASS
}
