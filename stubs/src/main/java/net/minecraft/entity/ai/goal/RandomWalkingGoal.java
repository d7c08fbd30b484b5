// Stands in for Minecraft's RandomWalkingGoal: the goal of wandering; func_190864_f picks where to:
// by default a random spot within ten blocks around the mob at its own height.
package net.minecraft.entity.ai.goal;

import java.util.Random;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.util.math.Vec3d;

public class RandomWalkingGoal extends Goal {
	private final CreatureEntity creature;

	public RandomWalkingGoal(CreatureEntity creature, double speed) {
		this(creature, speed, 120);
	}

	public RandomWalkingGoal(CreatureEntity creature, double speed, int executionChance) {
		this.creature = creature;
	}

	protected Vec3d func_190864_f() {
		Random random = creature.func_70681_au();
		return new Vec3d(creature.func_226277_ct_() + random.nextInt(21) - 10, creature.func_226278_cu_(),
				creature.func_226281_cx_() + random.nextInt(21) - 10);
	}
}
