// Stands in for Minecraft's SimpleBlockPlacer: a cluster's plain placer; the flowers feature sets its blocks.
package net.minecraft.world.gen.blockplacer;

public class SimpleBlockPlacer {
}
