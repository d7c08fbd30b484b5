// Stands in for Minecraft's Layer: the last layer's area, read as biome ids.
package net.minecraft.world.gen.layer;

import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.area.IAreaFactory;
import net.minecraft.world.gen.area.LazyArea;

public class Layer {
	private final LazyArea area;

	public Layer(IAreaFactory<LazyArea> factory) {
		this.area = factory.make();
	}

	/** The biome whose id the area holds at (x, z), null when no biome has it. */
	public Biome func_215738_a(int x, int z) {
		return Registry.field_212624_m.getByValue(area.getValue(x, z));
	}
}
