// Stands in for Minecraft's ICarverConfig: a carver's configuration.
package net.minecraft.world.gen.carver;

public interface ICarverConfig {
}
