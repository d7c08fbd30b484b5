// Stands in for Minecraft's DimensionType: a dimension type by name, which builds the Dimension of
// each world of that type. The overworld is there from the start.
package net.minecraft.world.dimension;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiFunction;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class DimensionType {
	private static final Map<ResourceLocation, DimensionType> BY_NAME = new LinkedHashMap<>();
	public static final DimensionType field_223227_a_ = register(new ResourceLocation("overworld"), OverworldDimension::new);
	private final ResourceLocation name;
	private final BiFunction<World, DimensionType, ? extends Dimension> factory;

	private DimensionType(ResourceLocation name, BiFunction<World, DimensionType, ? extends Dimension> factory) {
		this.name = name;
		this.factory = factory;
	}

	/** The type of that name, null when none is registered. */
	public static DimensionType func_193417_a(ResourceLocation name) {
		return BY_NAME.get(name);
	}

	/** Host side: a new type; a name is registered once. */
	public static DimensionType register(ResourceLocation name, BiFunction<World, DimensionType, ? extends Dimension> factory) {
		if (BY_NAME.containsKey(name))
			throw new IllegalStateException("Dimension type " + name + " is already registered");
		DimensionType type = new DimensionType(name, factory);
		BY_NAME.put(name, type);
		return type;
	}

	/** Host side: every registered type, in the order they came. */
	public static Collection<DimensionType> getAll() {
		return Collections.unmodifiableCollection(BY_NAME.values());
	}

	/** Host side. */
	public ResourceLocation getName() {
		return name;
	}

	/** Host side: the Dimension of a world of this type. */
	public Dimension makeDimension(World world) {
		return factory.apply(world, this);
	}

	@Override
	public String toString() {
		return name.toString();
	}
}
