// Stands in for Minecraft's PlayerEntity: a living entity played by someone.
package net.minecraft.entity.player;

import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
	public PlayerEntity(World world) {
		super(null, world);
	}

	/** The player's inventory, and the container it has open (none at first). */
	public final PlayerInventory field_71071_by = new PlayerInventory(this);
	public Container field_71070_bA;
}
