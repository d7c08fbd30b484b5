// Stands in for Minecraft's OverworldDimension: the overworld's Dimension. The stand-in neither
// generates nor shows the overworld, so it answers none of what a mod dimension answers.
package net.minecraft.world.dimension;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;

public class OverworldDimension extends Dimension {
	public OverworldDimension(World world, DimensionType type) {
		super(world, type, 0f);
	}

	/**
	 * Every override below throws this, whereas Minecraft's overworld returns its generator, spawn
	 * points, sky and time values.
	 */
	private static UnsupportedOperationException none() {
		return new UnsupportedOperationException("the stand-in plays no overworld");
	}

	@Override
	public ChunkGenerator<?> func_186060_c() {
		throw none();
	}

	@Override
	public BlockPos func_206920_a(ChunkPos chunkPos, boolean checkValid) {
		throw none();
	}

	@Override
	public BlockPos func_206921_a(int x, int z, boolean checkValid) {
		throw none();
	}

	@Override
	public float func_76563_a(long worldTime, float partialTicks) {
		throw none();
	}

	@Override
	public boolean func_76569_d() {
		throw none();
	}

	@Override
	public Vec3d func_76562_b(float celestialAngle, float partialTicks) {
		throw none();
	}

	@Override
	public boolean func_76567_e() {
		throw none();
	}

	@Override
	public boolean func_76568_b(int x, int z) {
		throw none();
	}

	@Override
	public boolean func_177500_n() {
		throw none();
	}
}
