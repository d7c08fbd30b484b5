// Stands in for Minecraft's MeleeAttackGoal: the goal of going for the target and hitting it.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class MeleeAttackGoal extends Goal {
	public MeleeAttackGoal(CreatureEntity attacker, double speed, boolean useLongMemory) {
	}
}
