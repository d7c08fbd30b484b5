// Stands in for Minecraft's PanicGoal: the goal of running when hurt; it keeps its mob and speed.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class PanicGoal extends Goal {
	private final CreatureEntity creature;
	private final double speed;

	public PanicGoal(CreatureEntity creature, double speed) {
		this.creature = creature;
		this.speed = speed;
	}
}
