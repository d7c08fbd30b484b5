// Stands in for Minecraft's SPlayerAbilitiesPacket: the abilities of the player it is sent to.
package net.minecraft.network.play.server;

import net.minecraft.entity.player.PlayerAbilities;
import net.minecraft.network.IPacket;

public class SPlayerAbilitiesPacket implements IPacket {
	private final PlayerAbilities abilities;

	public SPlayerAbilitiesPacket(PlayerAbilities abilities) {
		this.abilities = abilities;
	}

	@Override
	public String toString() {
		return "SPlayerAbilitiesPacket{" + abilities + "}";
	}
}
