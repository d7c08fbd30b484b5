// Stands in for Minecraft's AvoidEntityGoal: the goal of keeping away from entities of a class; it
// keeps its mob, the class, the distance and the walking and sprinting speeds.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
	private final CreatureEntity creature;
	private final Class<T> classToAvoid;
	private final float avoidDistance;
	private final double farSpeed;
	private final double nearSpeed;

	public AvoidEntityGoal(CreatureEntity creature, Class<T> classToAvoid, float avoidDistance, double farSpeed, double nearSpeed) {
		this.creature = creature;
		this.classToAvoid = classToAvoid;
		this.avoidDistance = avoidDistance;
		this.farSpeed = farSpeed;
		this.nearSpeed = nearSpeed;
	}
}
