// Stands in for Minecraft's EatGrassGoal: the goal of eating grass.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class EatGrassGoal extends Goal {
	public EatGrassGoal(MobEntity mob) {
	}
}
