// Stands in for Minecraft's GenerationStage: the stages at which a biome's features and carvers run.
package net.minecraft.world.gen;

public class GenerationStage {
	public enum Decoration {
		UNDERGROUND_ORES, VEGETAL_DECORATION, LAKES, UNDERGROUND_STRUCTURES, SURFACE_STRUCTURES
	}

	public enum Carving {
		AIR
	}
}
