// Stands in for Minecraft's HurtByTargetGoal: the goal of targeting what hurt the mob; it keeps its
// mob, the classes it never targets and the classes it calls to help (func_220794_a).
package net.minecraft.entity.ai.goal;

import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.CreatureEntity;

public class HurtByTargetGoal extends Goal {
	private final CreatureEntity creature;
	private final List<Class<?>> excludedTypes;
	private List<Class<?>> helpers = Arrays.asList();

	public HurtByTargetGoal(CreatureEntity creature, Class<?>... excludedTypes) {
		this.creature = creature;
		this.excludedTypes = Arrays.asList(excludedTypes);
	}

	public HurtByTargetGoal func_220794_a(Class<?>... helpers) {
		this.helpers = Arrays.asList(helpers);
		return this;
	}
}
