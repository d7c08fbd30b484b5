// Stands in for Minecraft's PlayerEntity: a player, which the mod's mobs target, avoid and look at.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
	public PlayerEntity(World world) {
		super(null, world);
	}

	protected PlayerEntity(EntityType<? extends PlayerEntity> type, World world) {
		super(type, world);
	}
}
