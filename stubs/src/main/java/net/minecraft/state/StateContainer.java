// Stands in for Minecraft's StateContainer: every state of an owner, one per combination of its
// properties' values. The base state takes each property's first value.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

import com.google.common.collect.ImmutableMap;

/**
 * The builder only refuses a repeated property name, while Minecraft's also refuses a property
 * with under two values or names outside its allowed characters.
 */
public class StateContainer<O, S> {
	private final Map<Map<IProperty<?>, Comparable<?>>, S> states = new LinkedHashMap<>();

	private StateContainer(O owner, List<IProperty<?>> properties, BiFunction<O, ImmutableMap<IProperty<?>, Comparable<?>>, S> factory) {
		List<Map<IProperty<?>, Comparable<?>>> combinations = new ArrayList<>();
		combinations.add(new LinkedHashMap<>());
		for (IProperty<?> property : properties) {
			List<Map<IProperty<?>, Comparable<?>>> next = new ArrayList<>();
			for (Map<IProperty<?>, Comparable<?>> combination : combinations)
				for (Comparable<?> value : property.func_177700_c()) {
					Map<IProperty<?>, Comparable<?>> values = new LinkedHashMap<>(combination);
					values.put(property, value);
					next.add(values);
				}
			combinations = next;
		}
		for (Map<IProperty<?>, Comparable<?>> values : combinations)
			states.put(values, factory.apply(owner, ImmutableMap.copyOf(values)));
	}

	public S func_177621_b() {
		return states.values().iterator().next();
	}

	/** Host side: the state holding exactly these values. */
	public S state(Map<IProperty<?>, Comparable<?>> values) {
		S state = states.get(values);
		if (state == null)
			throw new IllegalArgumentException("No state " + values);
		return state;
	}

	public static class Builder<O, S> {
		private final O owner;
		private final List<IProperty<?>> properties = new ArrayList<>();

		public Builder(O owner) {
			this.owner = owner;
		}

		public StateContainer.Builder<O, S> func_206894_a(IProperty<?>... added) {
			for (IProperty<?> property : added) {
				for (IProperty<?> present : properties)
					if (present.func_177701_a().equals(property.func_177701_a()))
						throw new IllegalArgumentException(owner + " has more than one property named " + property);
				properties.add(property);
			}
			return this;
		}

		/** Host side: builds the states with the given factory. */
		public StateContainer<O, S> build(BiFunction<O, ImmutableMap<IProperty<?>, Comparable<?>>, S> factory) {
			return new StateContainer<>(owner, properties, factory);
		}
	}
}
