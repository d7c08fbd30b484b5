// Stands in for Minecraft's IWorld: a world as spawn rules see it.
package net.minecraft.world;

public interface IWorld {
}
