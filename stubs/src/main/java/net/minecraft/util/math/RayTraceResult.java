// Stands in for Minecraft's RayTraceResult: what a player's look hit; the mod only receives one.
package net.minecraft.util.math;

public class RayTraceResult {
}
