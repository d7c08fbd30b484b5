// Stands in for Forge's registries: named entries in the order they came, each with a numeric id.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

/**
 * Ids here are only the insertion index, found by a linear indexOf search; getValue(int) gives
 * null outside that range, and a name registered twice throws.
 */
public class ForgeRegistry<V> implements Iterable<V> {
	/** Every registry, in the order the host fires their registry events. */
	public static final List<ForgeRegistry<?>> ALL = new ArrayList<>();
	private final String name;
	private final Class<?> superType;
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();
	private final List<V> ids = new ArrayList<>();

	ForgeRegistry(String name, Class<?> superType) {
		this.name = name;
		this.superType = superType;
		ALL.add(this);
	}

	public String getName() {
		return name;
	}

	public Class<?> getRegistrySuperType() {
		return superType;
	}

	public void register(V value) {
		register(((ForgeRegistryEntry<?>) value).getRegistryName(), value);
	}

	/** Host side: also takes entries that carry no name of their own. */
	public void register(ResourceLocation key, V value) {
		if (key == null)
			throw new IllegalArgumentException("Can't register an entry without a name: " + value);
		if (entries.containsKey(key))
			throw new IllegalStateException("Duplicate registration of " + key + " in " + name);
		entries.put(key, value);
		keys.put(value, key);
		ids.add(value);
	}

	@SafeVarargs
	public final void registerAll(V... values) {
		for (V value : values)
			register(value);
	}

	public V getValue(ResourceLocation key) {
		return entries.get(key);
	}

	public ResourceLocation getKey(V value) {
		return keys.get(value);
	}

	public Collection<V> getValues() {
		return Collections.unmodifiableCollection(entries.values());
	}

	public int getID(V value) {
		return ids.indexOf(value);
	}

	public V getValue(int id) {
		return id >= 0 && id < ids.size() ? ids.get(id) : null;
	}

	@Override
	public Iterator<V> iterator() {
		return getValues().iterator();
	}
}
