// Stands in for Minecraft's PlayerEntity: a player, which the mod's mobs target, avoid and look at.
package net.minecraft.entity.player;

import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
	public PlayerEntity(World world) {
		super(null, world);
	}

	/** The player's inventory, the container it has open (none at first) and its abilities. */
	public final PlayerInventory field_71071_by = new PlayerInventory(this);
	public Container field_71070_bA;
	public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
}
