// Stands in for Minecraft's SurfaceBuilder: a way of laying a biome's surface blocks; the stand-in
// lays no terrain.
package net.minecraft.world.gen.surfacebuilders;

public class SurfaceBuilder {
	public static final SurfaceBuilder field_215396_G = new SurfaceBuilder("default");

	public SurfaceBuilder(String name) {
	}
}
