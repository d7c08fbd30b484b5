// Stands in for Minecraft's FlyingMovementController: what moves a mob through the air; it keeps
// its mob, its turn per tick and whether it hovers.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;

public class FlyingMovementController extends MovementController {
	private final int maxTurn;
	private final boolean hovers;

	public FlyingMovementController(MobEntity mob, int maxTurn, boolean hovers) {
		super(mob);
		this.maxTurn = maxTurn;
		this.hovers = hovers;
	}
}
