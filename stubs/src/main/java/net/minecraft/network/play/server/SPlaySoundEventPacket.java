// Stands in for Minecraft's SPlaySoundEventPacket: a sound event at a position, with its data,
// heard everywhere or only near it.
package net.minecraft.network.play.server;

import net.minecraft.network.IPacket;
import net.minecraft.util.math.BlockPos;

public class SPlaySoundEventPacket implements IPacket {
	private final int soundType;
	private final BlockPos pos;
	private final int data;
	private final boolean global;

	public SPlaySoundEventPacket(int soundType, BlockPos pos, int data, boolean global) {
		this.soundType = soundType;
		this.pos = pos;
		this.data = data;
		this.global = global;
	}

	@Override
	public String toString() {
		return "SPlaySoundEventPacket{" + soundType + ", " + pos + ", " + data + ", " + global + "}";
	}
}
