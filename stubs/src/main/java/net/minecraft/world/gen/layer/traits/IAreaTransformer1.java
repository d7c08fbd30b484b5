// Stands in for Minecraft's IAreaTransformer1: a layer over a parent layer.
package net.minecraft.world.gen.layer.traits;

import net.minecraft.world.gen.IExtendedNoiseRandom;
import net.minecraft.world.gen.INoiseRandom;
import net.minecraft.world.gen.area.IArea;
import net.minecraft.world.gen.area.IAreaFactory;

public interface IAreaTransformer1 {
	default <R extends IArea> IAreaFactory<R> func_202713_a(IExtendedNoiseRandom<R> context, IAreaFactory<R> parent) {
		return () -> {
			R area = parent.make();
			return context.makeArea((x, z) -> {
				context.setPosition(x, z);
				return apply(context, area, x, z);
			});
		};
	}

	/** Host side: the value at (x, z), read from the parent's area. */
	int apply(INoiseRandom context, IArea parent, int x, int z);
}
