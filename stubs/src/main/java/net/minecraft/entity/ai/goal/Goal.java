// Stands in for Minecraft's Goal: something a mob may do. Goals are kept by their selectors; none
// runs here, since the stand-in runs no game ticks.
package net.minecraft.entity.ai.goal;

public abstract class Goal {
}
