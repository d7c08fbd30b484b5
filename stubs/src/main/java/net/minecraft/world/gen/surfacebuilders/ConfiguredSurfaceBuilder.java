// Stands in for Minecraft's ConfiguredSurfaceBuilder: a surface builder with its config.
package net.minecraft.world.gen.surfacebuilders;

public class ConfiguredSurfaceBuilder {
	private final SurfaceBuilder builder;
	private final SurfaceBuilderConfig config;

	public ConfiguredSurfaceBuilder(SurfaceBuilder builder, SurfaceBuilderConfig config) {
		this.builder = builder;
		this.config = config;
	}

	public SurfaceBuilderConfig func_215452_a() {
		return config;
	}
}
