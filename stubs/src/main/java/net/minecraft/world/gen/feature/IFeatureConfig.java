// Stands in for Minecraft's IFeatureConfig: a feature's configuration; field_202429_e is none.
package net.minecraft.world.gen.feature;

public interface IFeatureConfig {
	NoFeatureConfig field_202429_e = new NoFeatureConfig();
}
