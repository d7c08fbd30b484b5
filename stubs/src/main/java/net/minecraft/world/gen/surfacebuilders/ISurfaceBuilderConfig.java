// Stands in for Minecraft's ISurfaceBuilderConfig: a biome's top block and the block under it.
package net.minecraft.world.gen.surfacebuilders;

import net.minecraft.block.BlockState;

public interface ISurfaceBuilderConfig {
	BlockState func_204108_a();

	BlockState func_204109_b();
}
