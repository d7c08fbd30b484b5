// Stands in for Forge's PlantType: the kind of ground a plant belongs to.
package net.minecraftforge.common;

public enum PlantType {
	Plains
}
