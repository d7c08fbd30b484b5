// Stands in for Forge's BiomeDictionary: the types given to each registered biome.
package net.minecraftforge.common;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.world.biome.Biome;
import net.minecraftforge.registries.ForgeRegistries;

public class BiomeDictionary {
	private static final Map<Biome, Set<BiomeDictionary.Type>> TYPES = new IdentityHashMap<>();

	public static void addTypes(Biome biome, BiomeDictionary.Type... types) {
		if (ForgeRegistries.BIOMES.getKey(biome) == null)
			throw new IllegalArgumentException("Cannot add types to unregistered biome " + biome);
		TYPES.computeIfAbsent(biome, b -> EnumSet.noneOf(BiomeDictionary.Type.class)).addAll(Arrays.asList(types));
	}

	/**
	 * A biome given no types gets an empty set here, while Forge guesses its types from the biome
	 * itself.
	 */
	public static Set<BiomeDictionary.Type> getTypes(Biome biome) {
		Set<BiomeDictionary.Type> types = TYPES.get(biome);
		return types == null ? Collections.<BiomeDictionary.Type>emptySet() : Collections.unmodifiableSet(types);
	}

	public enum Type {
		BEACH, COLD, JUNGLE, PLAINS, RIVER, SNOWY, SWAMP
	}
}
