// Stands in for Minecraft's BlockPos: a block position and its neighbours (north is -z, east +x).
package net.minecraft.util.math;

/**
 * Equal only to another BlockPos, while Minecraft's, through Vec3i, equals any Vec3i with the same
 * coordinates.
 */
public class BlockPos {
	private final int x;
	private final int y;
	private final int z;

	public BlockPos(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int func_177958_n() {
		return x;
	}

	public int func_177956_o() {
		return y;
	}

	public int func_177952_p() {
		return z;
	}

	public BlockPos func_177984_a() {
		return new BlockPos(x, y + 1, z);
	}

	public BlockPos func_177978_c() {
		return new BlockPos(x, y, z - 1);
	}

	public BlockPos func_177968_d() {
		return new BlockPos(x, y, z + 1);
	}

	public BlockPos func_177976_e() {
		return new BlockPos(x - 1, y, z);
	}

	public BlockPos func_177974_f() {
		return new BlockPos(x + 1, y, z);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof BlockPos && ((BlockPos) o).x == x && ((BlockPos) o).y == y && ((BlockPos) o).z == z;
	}

	@Override
	public int hashCode() {
		return (y + z * 31) * 31 + x;
	}

	@Override
	public String toString() {
		return "BlockPos{x=" + x + ", y=" + y + ", z=" + z + "}";
	}

	public static final BlockPos field_177992_a = new BlockPos(0, 0, 0);
}
