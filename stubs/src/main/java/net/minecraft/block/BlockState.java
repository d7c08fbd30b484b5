// Stands in for Minecraft's BlockState: a block with property values (here only named in signatures).
package net.minecraft.block;

public class BlockState {
}
