// Stands in for Minecraft's ServerPlayerEntity: a player as the server holds it, with its
// connection, and whether its next change of world leaves it unhurt (field_184851_cj).
package net.minecraft.entity.player;

import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
	public ServerPlayNetHandler field_71135_a = new ServerPlayNetHandler();
	private boolean field_184851_cj;

	public ServerPlayerEntity(World world) {
		super(world);
	}

	/** Host side. */
	public boolean isInvulnerableDimensionChange() {
		return field_184851_cj;
	}

	/** Moves the player into the given world, at the given position and rotation. */
	public void func_200619_a(ServerWorld world, double x, double y, double z, float yaw, float pitch) {
		field_70170_p = world;
		func_70107_b(x, y, z);
		field_70177_z = yaw;
		field_70125_A = pitch;
	}
}
