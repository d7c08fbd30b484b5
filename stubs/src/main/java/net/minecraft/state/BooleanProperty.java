// Stands in for Minecraft's BooleanProperty: a property that is true or false.
package net.minecraft.state;

import java.util.Collection;

import com.google.common.collect.ImmutableSet;

public class BooleanProperty implements IProperty<Boolean> {
	private final String name;

	public BooleanProperty(String name) {
		this.name = name;
	}

	@Override
	public String func_177701_a() {
		return name;
	}

	@Override
	public Collection<Boolean> func_177700_c() {
		return ImmutableSet.of(true, false);
	}

	@Override
	public String toString() {
		return name;
	}
}
