// Stands in for Minecraft's BlockState: one combination of a block's property values. There is
// one state per combination, so func_206870_a hands back the state that holds the new value.
package net.minecraft.block;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.common.collect.ImmutableMap;

import net.minecraft.state.IProperty;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

public class BlockState {
	private final Block block;
	private final ImmutableMap<IProperty<?>, Comparable<?>> values;

	public BlockState(Block block, ImmutableMap<IProperty<?>, Comparable<?>> values) {
		this.block = block;
		this.values = values;
	}

	public Block func_177230_c() {
		return block;
	}

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
		Comparable<?> value = values.get(property);
		if (value == null)
			throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
		return (T) value;
	}

	public <T extends Comparable<T>, V extends T> BlockState func_206870_a(IProperty<T> property, V value) {
		if (!values.containsKey(property))
			throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
		if (!property.func_177700_c().contains(value))
			throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + block);
		Map<IProperty<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
		changed.put(property, value);
		return block.field_176227_L.state(changed);
	}

	/** Whether the given side is a full solid face: here, whether the block is a solid cube. */
	public boolean func_224755_d(IBlockReader reader, BlockPos pos, Direction side) {
		return block.solidCube();
	}

	/** Host side: the property values of this state. */
	public ImmutableMap<IProperty<?>, Comparable<?>> getValues() {
		return values;
	}
}
