// Stands in for Minecraft's BlockPos: a block position (here only named in signatures).
package net.minecraft.util.math;

public class BlockPos {
}
