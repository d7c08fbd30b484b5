// Stands in for Minecraft's RestrictSunGoal: the goal of keeping out of the sun; it keeps its mob.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class RestrictSunGoal extends Goal {
	private final CreatureEntity creature;

	public RestrictSunGoal(CreatureEntity creature) {
		this.creature = creature;
	}
}
