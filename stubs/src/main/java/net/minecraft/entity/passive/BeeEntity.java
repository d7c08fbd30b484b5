// Stands in for Minecraft's BeeEntity: the bee, which the mod's mobs target and look at.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class BeeEntity extends AnimalEntity {
	public BeeEntity(EntityType<? extends BeeEntity> type, World world) {
		super(type, world);
	}
}
