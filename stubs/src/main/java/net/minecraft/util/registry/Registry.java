// Stands in for Minecraft's Registry: the numeric ids of biomes, those of ForgeRegistries.BIOMES.
package net.minecraft.util.registry;

import net.minecraft.world.biome.Biome;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public class Registry<T> {
	public static final Registry<Biome> field_212624_m = new Registry<>(ForgeRegistries.BIOMES);
	private final ForgeRegistry<T> registry;

	private Registry(ForgeRegistry<T> registry) {
		this.registry = registry;
	}

	/** The id of an entry, -1 when it is not registered. */
	public int func_148757_b(T value) {
		return registry.getID(value);
	}

	/** Host side: the entry of an id, null when there is none. */
	public T getByValue(int id) {
		return registry.getValue(id);
	}
}
