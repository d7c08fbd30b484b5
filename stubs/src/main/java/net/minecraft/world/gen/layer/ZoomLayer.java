// Stands in for Minecraft's ZoomLayer: doubles the resolution, reading its parent at half the
// coordinates.
package net.minecraft.world.gen.layer;

import net.minecraft.world.gen.INoiseRandom;
import net.minecraft.world.gen.area.IArea;
import net.minecraft.world.gen.layer.traits.IAreaTransformer1;

public enum ZoomLayer implements IAreaTransformer1 {
	NORMAL;

	@Override
	public int apply(INoiseRandom context, IArea parent, int x, int z) {
		return parent.getValue(x >> 1, z >> 1);
	}
}
