// Stands in for Minecraft's ConfiguredSurfaceBuilder: a biome's surface, with its config.
package net.minecraft.world.gen.surfacebuilders;

public class ConfiguredSurfaceBuilder<SC extends ISurfaceBuilderConfig> {
	private final SC config;

	public ConfiguredSurfaceBuilder(SC config) {
		this.config = config;
	}

	public SC func_215452_a() {
		return config;
	}
}
