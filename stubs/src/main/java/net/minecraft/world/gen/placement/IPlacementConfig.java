// Stands in for Minecraft's IPlacementConfig: a placement's configuration; field_202468_e is none.
package net.minecraft.world.gen.placement;

public interface IPlacementConfig {
	IPlacementConfig field_202468_e = new IPlacementConfig() {
	};
}
