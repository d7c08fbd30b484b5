// Stands in for Minecraft's CaveWorldCarver: the carver of caves.
package net.minecraft.world.gen.carver;

import java.util.function.Function;

import com.mojang.datafixers.Dynamic;

import net.minecraft.world.gen.feature.ProbabilityConfig;

public class CaveWorldCarver extends WorldCarver<ProbabilityConfig> {
	public CaveWorldCarver(Function<Dynamic<?>, ? extends ProbabilityConfig> configFactory, int maxHeight) {
		super(configFactory, maxHeight);
	}
}
