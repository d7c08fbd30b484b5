// Stands in for Minecraft's FlyingMovementController: what moves a mob through the air.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;

public class FlyingMovementController extends MovementController {
	public FlyingMovementController(MobEntity mob, int maxTurn, boolean hovers) {
		super(mob);
	}
}
