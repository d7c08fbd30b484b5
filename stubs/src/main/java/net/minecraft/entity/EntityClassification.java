// Stands in for Minecraft's EntityClassification: the spawn list a mob belongs to.
package net.minecraft.entity;

public enum EntityClassification {
	MONSTER, CREATURE, AMBIENT
}
