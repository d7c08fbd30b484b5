// Stands in for Minecraft's ServerPlayNetHandler: a player's connection. There is no network, so
// it keeps the packets sent to the player, in order.
package net.minecraft.network.play;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.IPacket;

public class ServerPlayNetHandler {
	private final List<IPacket> sent = new ArrayList<>();

	public void func_147359_a(IPacket packet) {
		sent.add(packet);
	}

	/** Host side: the packets sent so far. */
	public List<IPacket> sent() {
		return sent;
	}
}
