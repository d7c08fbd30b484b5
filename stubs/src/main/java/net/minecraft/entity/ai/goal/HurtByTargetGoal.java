// Stands in for Minecraft's HurtByTargetGoal: the goal of targeting what hurt the mob, but for the
// classes it never targets, calling the classes it names to help (func_220794_a).
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class HurtByTargetGoal extends Goal {
	public HurtByTargetGoal(CreatureEntity creature, Class<?>... excludedTypes) {
	}

	public HurtByTargetGoal func_220794_a(Class<?>... helpers) {
		return this;
	}
}
