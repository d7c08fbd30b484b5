// Stands in for Minecraft's SChangeGameStatePacket: a change of game state (4: the player changes
// world), with its value.
package net.minecraft.network.play.server;

import net.minecraft.network.IPacket;

public class SChangeGameStatePacket implements IPacket {
	private final int state;
	private final float value;

	public SChangeGameStatePacket(int state, float value) {
		this.state = state;
		this.value = value;
	}

	@Override
	public String toString() {
		return "SChangeGameStatePacket{" + state + ", " + value + "}";
	}
}
