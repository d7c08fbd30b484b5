// Stands in for Minecraft's ProbabilityConfig: a chance, for carvers and features.
package net.minecraft.world.gen.feature;

import com.mojang.datafixers.Dynamic;

import net.minecraft.world.gen.carver.ICarverConfig;

public class ProbabilityConfig implements ICarverConfig, IFeatureConfig {
	public ProbabilityConfig(float probability) {
	}

	public static ProbabilityConfig func_214645_a(Dynamic<?> dynamic) {
		throw new UnsupportedOperationException("the stand-in reads no saved configs");
	}
}
