// Stands in for Minecraft's EnumProperty: a property that takes one of the given enum values.
package net.minecraft.state;

import java.util.Collection;

import com.google.common.collect.ImmutableSet;

public class EnumProperty<T extends Enum<T>> implements IProperty<T> {
	private final String name;
	private final ImmutableSet<T> values;

	public EnumProperty(String name, Collection<T> values) {
		this.name = name;
		this.values = ImmutableSet.copyOf(values);
	}

	@Override
	public String func_177701_a() {
		return name;
	}

	@Override
	public Collection<T> func_177700_c() {
		return values;
	}

	@Override
	public String toString() {
		return name;
	}
}
