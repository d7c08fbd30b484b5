// Stands in for Minecraft's CountRangeConfig: tries per chunk, at heights from bottomOffset up to
// maximum - topOffset; nothing here reads them.
package net.minecraft.world.gen.placement;

public class CountRangeConfig {
	public CountRangeConfig(int count, int bottomOffset, int topOffset, int maximum) {
	}
}
