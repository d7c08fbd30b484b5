// Stands in for Minecraft's SpawnReason: why a mob is being spawned.
package net.minecraft.entity;

public enum SpawnReason {
}
