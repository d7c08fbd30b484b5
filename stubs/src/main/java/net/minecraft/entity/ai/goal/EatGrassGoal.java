// Stands in for Minecraft's EatGrassGoal: the goal of eating grass; it keeps its mob.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class EatGrassGoal extends Goal {
	private final MobEntity mob;

	public EatGrassGoal(MobEntity mob) {
		this.mob = mob;
	}
}
