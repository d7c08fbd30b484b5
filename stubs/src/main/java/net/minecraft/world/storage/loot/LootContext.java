// Stands in for Minecraft's LootContext: its builder is what the host hands to a block's drops.
package net.minecraft.world.storage.loot;

import net.minecraft.world.World;

public class LootContext {
	public static class Builder {
		public Builder(World world) {
		}
	}
}
