// Stands in for Minecraft's LookAtGoal: the goal of looking at entities of a class; it keeps its
// mob, the class and the distance.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class LookAtGoal extends Goal {
	private final MobEntity mob;
	private final Class<? extends LivingEntity> watchedClass;
	private final float maxDistance;

	public LookAtGoal(MobEntity mob, Class<? extends LivingEntity> watchedClass, float maxDistance) {
		this.mob = mob;
		this.watchedClass = watchedClass;
		this.maxDistance = maxDistance;
	}
}
