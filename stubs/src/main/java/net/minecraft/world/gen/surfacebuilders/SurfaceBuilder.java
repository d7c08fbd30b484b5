// Stands in for Minecraft's SurfaceBuilder: a named way of laying a biome's surface blocks; the
// stand-in lays no terrain, so it only names the builder a biome was given.
package net.minecraft.world.gen.surfacebuilders;

public class SurfaceBuilder {
	public static final SurfaceBuilder field_215396_G = new SurfaceBuilder("default");
	private final String name;

	public SurfaceBuilder(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
