// Stands in for Minecraft's BreakDoorGoal: the goal of breaking doors at the given difficulties.
package net.minecraft.entity.ai.goal;

import java.util.function.Predicate;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.Difficulty;

public class BreakDoorGoal extends Goal {
	public BreakDoorGoal(MobEntity mob, Predicate<Difficulty> difficultyPredicate) {
	}
}
