// Stands in for Minecraft's Entity: an entity's type, world, position and gravity flag. A plain
// entity takes no damage; an item it drops is added to its world at its position.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Entity {
	public World field_70170_p;
	protected final Random field_70146_Z = new Random();
	private final EntityType<?> type;
	private double x;
	private double y;
	private double z;
	private boolean noGravity;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
	}

	public EntityType<?> func_200600_R() {
		return type;
	}

	public void func_70107_b(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public final double func_226277_ct_() {
		return x;
	}

	public final double func_226278_cu_() {
		return y;
	}

	public final double func_226281_cx_() {
		return z;
	}

	public void func_189654_d(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public boolean func_189652_ae() {
		return noGravity;
	}

	public ItemEntity func_199701_a_(ItemStack stack) {
		if (stack.func_190926_b())
			return null;
		ItemEntity item = new ItemEntity(field_70170_p, x, y, z, stack);
		field_70170_p.func_217376_c(item);
		return item;
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	public boolean func_225503_b_(float distance, float damageMultiplier) {
		return false;
	}

	/** Called as the entity moves; the stand-in moves nothing, so it keeps no fall distance. */
	protected void func_184231_a(double y, boolean onGround, BlockState state, BlockPos pos) {
	}

	/** Rotation (yaw, pitch), and an id told apart from every other entity's. */
	public float field_70177_z;
	public float field_70125_A;
	private static int nextEntityId;
	private final int entityId = nextEntityId++;

	public int func_145782_y() {
		return entityId;
	}

	/** The server of the entity's world, null outside a server's world. */
	public MinecraftServer func_184102_h() {
		return field_70170_p.getServer();
	}
}
