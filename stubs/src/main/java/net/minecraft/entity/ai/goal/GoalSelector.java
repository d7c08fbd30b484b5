// Stands in for Minecraft's GoalSelector: keeps a mob's goals ordered by priority (lower first;
// goals of equal priority in the order they were added).
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoalSelector {
	private final List<PrioritizedGoal> goals = new ArrayList<>();

	public void func_75776_a(int priority, Goal goal) {
		int index = 0;
		while (index < goals.size() && goals.get(index).getPriority() <= priority)
			index++;
		goals.add(index, new PrioritizedGoal(priority, goal));
	}

	/** Host side: the goals in priority order. */
	public List<PrioritizedGoal> getGoals() {
		return Collections.unmodifiableList(goals);
	}
}
