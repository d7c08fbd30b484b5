// Stands in for Minecraft's ChunkGenerator: a dimension's generator with its biome provider and
// settings. The stand-in shapes no terrain and spawns no mobs.
package net.minecraft.world.gen;

import net.minecraft.world.IWorld;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.server.ServerWorld;

public abstract class ChunkGenerator<C> {
	private final BiomeProvider biomeProvider;
	private final C settings;

	public ChunkGenerator(IWorld world, BiomeProvider biomeProvider, C settings) {
		this.biomeProvider = biomeProvider;
		this.settings = settings;
	}

	/** The sea level, the host's 63 unless a generator says otherwise. */
	public int func_222530_f() {
		return 63;
	}

	/** Spawns the mobs of a generated chunk; the stand-in spawns none. */
	public void func_203222_a(ServerWorld world, boolean spawnHostileMobs, boolean spawnPeacefulMobs) {
	}

	/** Host side. */
	public BiomeProvider getBiomeProvider() {
		return biomeProvider;
	}

	/** Host side. */
	public C getSettings() {
		return settings;
	}
}
