// Stands in for Minecraft's ChunkPos: a chunk's place; the mod only receives one.
package net.minecraft.util.math;

public class ChunkPos {
}
