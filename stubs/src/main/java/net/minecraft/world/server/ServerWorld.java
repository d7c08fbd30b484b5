// Stands in for Minecraft's ServerWorld: the server's world of one dimension type, with the save's
// storage.
package net.minecraft.world.server;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.storage.SaveHandler;

public class ServerWorld extends World {
	private final MinecraftServer server;

	public ServerWorld(MinecraftServer server, DimensionType type) {
		super(type, server.getSeed());
		this.server = server;
	}

	@Override
	public MinecraftServer getServer() {
		return server;
	}

	public SaveHandler func_217485_w() {
		return server.getSaveHandler();
	}
}
