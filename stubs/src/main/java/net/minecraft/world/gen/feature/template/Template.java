// Stands in for Minecraft's Template: a structure's palette and blocks as read from its file.
// Placing it sets each block, mirrored then turned about the origin, past the position (blocks a
// processor ignores left out), and records where it was placed.
package net.minecraft.world.gen.feature.template;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.state.IProperty;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraftforge.registries.ForgeRegistries;

public class Template {
	private final List<ResourceLocation> names = new ArrayList<>();
	private final List<BlockState> palette = new ArrayList<>();
	private final List<BlockPos> positions = new ArrayList<>();
	private final List<Integer> states = new ArrayList<>();
	private final List<Object[]> placements = new ArrayList<>();

	/**
	 * Only the palette and blocks are read; the size, the entities and each block's nbt are
	 * skipped, though Minecraft's Template keeps them and places them.
	 */
	Template(ResourceLocation name, Map<String, Object> nbt) {
		for (Object entry : (List<?>) nbt.get("palette")) {
			names.add(new ResourceLocation((String) ((Map<?, ?>) entry).get("Name")));
			palette.add(state(names.get(names.size() - 1), (Map<?, ?>) entry));
		}
		for (Object entry : (List<?>) nbt.get("blocks")) {
			positions.add(pos(((Map<?, ?>) entry).get("pos")));
			states.add((Integer) ((Map<?, ?>) entry).get("state"));
		}
	}

	public void func_186260_a(IWorld world, BlockPos pos, PlacementSettings settings) {
		placements.add(new Object[]{world, pos, settings});
		for (int i = 0; i < positions.size(); i++) {
			BlockState state = palette.get(states.get(i));
			boolean ignored = false;
			for (BlockIgnoreStructureProcessor processor : settings.processors)
				ignored |= processor.ignored.contains(names.get(states.get(i)));
			if (ignored)
				continue;
			BlockPos at = positions.get(i);
			int x = settings.mirror == Mirror.FRONT_BACK ? -at.func_177958_n() : at.func_177958_n();
			int z = settings.mirror == Mirror.LEFT_RIGHT ? -at.func_177952_p() : at.func_177952_p();
			int[] turned = settings.rotation == Rotation.CLOCKWISE_90 ? new int[]{-z, x}
					: settings.rotation == Rotation.CLOCKWISE_180 ? new int[]{-x, -z}
					: settings.rotation == Rotation.COUNTERCLOCKWISE_90 ? new int[]{z, -x} : new int[]{x, z};
			// The state is turned but not mirrored here, while Minecraft mirrors a block's state
			// before turning it.
			world.func_180501_a(new BlockPos(pos.func_177958_n() + turned[0], pos.func_177956_o() + at.func_177956_o(), pos.func_177952_p() + turned[1]),
					state.func_177230_c().func_185499_a(state, settings.rotation), 2);
		}
	}

	/** Host side: each placement as {world, position, settings}, in the order they came. */
	public List<Object[]> placements() {
		return Collections.unmodifiableList(placements);
	}

	private static BlockPos pos(Object list) {
		List<?> xyz = (List<?>) list;
		return new BlockPos((Integer) xyz.get(0), (Integer) xyz.get(1), (Integer) xyz.get(2));
	}

	/** A palette entry's block (air when none has that name) with the named property values. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	private static BlockState state(ResourceLocation name, Map<?, ?> entry) {
		Block block = ForgeRegistries.BLOCKS.getValue(name);
		BlockState state = (block != null ? block : Blocks.field_150350_a).func_176223_P();
		Map<?, ?> properties = entry.containsKey("Properties") ? (Map<?, ?>) entry.get("Properties") : Collections.emptyMap();
		for (IProperty<?> property : state.getValues().keySet())
			for (Comparable<?> value : property.func_177700_c())
				if (value.toString().equalsIgnoreCase(String.valueOf(properties.get(property.func_177701_a()))))
					state = state.func_206870_a((IProperty) property, (Comparable) value);
		return state;
	}
}
