// Stands in for Forge's DimensionManager: registers a mod dimension as a new dimension type, whose
// worlds get their Dimension from the ModDimension's factory.
package net.minecraftforge.common;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.dimension.DimensionType;

public class DimensionManager {
	/** data and hasSkyLight concern what clients are sent and shown; the stand-in keeps neither. */
	public static DimensionType registerDimension(ResourceLocation name, ModDimension type, Object data, boolean hasSkyLight) {
		return DimensionType.register(name, type.getFactory());
	}
}
