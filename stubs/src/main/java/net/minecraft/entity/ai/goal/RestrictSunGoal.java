// Stands in for Minecraft's RestrictSunGoal: the goal of keeping out of the sun.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class RestrictSunGoal extends Goal {
	public RestrictSunGoal(CreatureEntity creature) {
	}
}
