// Stands in for Minecraft's BreakDoorGoal: the goal of breaking doors; it keeps its mob and the
// difficulties it breaks doors at.
package net.minecraft.entity.ai.goal;

import java.util.function.Predicate;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.Difficulty;

public class BreakDoorGoal extends Goal {
	private final MobEntity mob;
	private final Predicate<Difficulty> difficultyPredicate;

	public BreakDoorGoal(MobEntity mob, Predicate<Difficulty> difficultyPredicate) {
		this.mob = mob;
		this.difficultyPredicate = difficultyPredicate;
	}
}
