// Stands in for Minecraft's MovementController: what moves a mob on the ground (nothing moves here).
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;

public class MovementController {
	public MovementController(MobEntity mob) {
	}
}
