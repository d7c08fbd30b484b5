// Stands in for Minecraft's ConfiguredCarver: a carver, configured.
package net.minecraft.world.gen.carver;

public class ConfiguredCarver<C extends ICarverConfig> {
	public final WorldCarver<C> carver;

	public ConfiguredCarver(WorldCarver<C> carver, C config) {
		this.carver = carver;
	}
}
