// Stands in for Minecraft's PathNavigator: what finds a mob's paths over the ground (no path is
// searched here).
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class PathNavigator {
	public PathNavigator(MobEntity mob, World world) {
	}
}
