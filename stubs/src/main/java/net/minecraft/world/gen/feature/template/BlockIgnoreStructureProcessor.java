// Stands in for Minecraft's BlockIgnoreStructureProcessor: leaves the named blocks of a template
// unplaced; field_215204_a leaves out structure blocks.
package net.minecraft.world.gen.feature.template;

import java.util.Arrays;
import java.util.List;

import net.minecraft.util.ResourceLocation;

public class BlockIgnoreStructureProcessor {
	public static final BlockIgnoreStructureProcessor field_215204_a = new BlockIgnoreStructureProcessor(new ResourceLocation("structure_block"));
	final List<ResourceLocation> ignored;

	public BlockIgnoreStructureProcessor(ResourceLocation... ignored) {
		this.ignored = Arrays.asList(ignored);
	}
}
