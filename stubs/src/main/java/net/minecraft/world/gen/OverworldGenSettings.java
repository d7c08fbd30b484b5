// Stands in for Minecraft's OverworldGenSettings: the block and the fluid that a generator fills
// its ground and its seas with; each dimension names its own.
package net.minecraft.world.gen;

import net.minecraft.block.BlockState;

public abstract class OverworldGenSettings {
	public abstract BlockState func_205532_l();

	public abstract BlockState func_205533_m();
}
