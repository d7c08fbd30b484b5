// Stands in for Minecraft's PlayerAbilities: what a player may do. The mod only sends them on.
package net.minecraft.entity.player;

public class PlayerAbilities {
}
