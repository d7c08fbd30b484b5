// Stands in for Minecraft's Placement: where in a chunk a feature is tried, configured by DC.
// field_215028_n: a count of tries at heights in a range; field_215017_c: a count of tries;
// field_215018_d: a count of tries at the surface;
// field_215022_h: one try where the feature is run.
package net.minecraft.world.gen.placement;

public class Placement<DC> {
	public static final Placement<CountRangeConfig> field_215028_n = new Placement<>();
	public static final Placement<FrequencyConfig> field_215017_c = new Placement<>();
	public static final Placement<FrequencyConfig> field_215018_d = new Placement<>();
	public static final Placement<IPlacementConfig> field_215022_h = new Placement<>();

	public ConfiguredPlacement<DC> func_227446_a_(DC config) {
		return new ConfiguredPlacement<>(this, config);
	}
}
