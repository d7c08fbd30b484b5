// Stands in for Minecraft's PathNavigator: what finds a mob's paths over the ground; it keeps its
// mob and world (no path is searched here).
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class PathNavigator {
	private final MobEntity mob;
	private final World world;

	public PathNavigator(MobEntity mob, World world) {
		this.mob = mob;
		this.world = world;
	}
}
