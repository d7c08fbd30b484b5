// Stands in for Minecraft's Chunk: a piece of a world; the stand-in's worlds keep their blocks
// themselves, so the mod only receives one.
package net.minecraft.world.chunk;

public class Chunk {
}
