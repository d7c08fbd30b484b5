// Stands in for Minecraft's MovementController: what moves a mob on the ground; it keeps its mob
// (nothing moves here).
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;

public class MovementController {
	private final MobEntity mob;

	public MovementController(MobEntity mob) {
		this.mob = mob;
	}
}
