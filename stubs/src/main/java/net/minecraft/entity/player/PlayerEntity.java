// Stands in for Minecraft's PlayerEntity: a player.
package net.minecraft.entity.player;

public class PlayerEntity {
}
