// Stands in for Minecraft's MinecraftServer: its seed and its worlds, one per dimension type,
// each made on first use.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;

public class MinecraftServer {
	private final long seed;
	private final Map<DimensionType, ServerWorld> worlds = new LinkedHashMap<>();

	public MinecraftServer(long seed) {
		this.seed = seed;
	}

	public ServerWorld func_71218_a(DimensionType type) {
		ServerWorld world = worlds.get(type);
		if (world == null) {
			world = new ServerWorld(this, type);
			worlds.put(type, world);
		}
		return world;
	}

	/** Host side. */
	public long getSeed() {
		return seed;
	}
}
