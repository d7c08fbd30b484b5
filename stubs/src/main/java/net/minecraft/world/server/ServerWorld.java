// Stands in for Minecraft's ServerWorld: the server's world of one dimension type.
package net.minecraft.world.server;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;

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
}
