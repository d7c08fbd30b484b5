/*
 * Places the calberio:redjungletree1 template during world generation. At setup a feature is built
 * and attached to the surface-structures stage of the calberio:redjungle biome only. For each
 * chunk position it runs with, the feature quits with false outside the Kepler186f dimension and
 * otherwise picks one column 8 to 23 blocks past that position. If the top block there is the one
 * in Blocks.field_196658_i, it places the template one block below that block with a random
 * rotation and mirror. A single Random drives every draw, in a fixed order per call.
 */
package calberio.world.structure;

import java.util.Random;

import calberio.CalberioModElements;
import calberio.world.dimension.Kepler186fDimension;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.template.BlockIgnoreStructureProcessor;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.gen.placement.IPlacementConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;

@CalberioModElements.ModElement.Tag
public class RedJungleTree1cStructure extends CalberioModElements.ModElement {
	public RedJungleTree1cStructure(CalberioModElements instance) {
		super(instance, 179);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		Feature<NoFeatureConfig> feature = new Feature<NoFeatureConfig>(NoFeatureConfig::func_214639_a) {
			@Override
			public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random rand, BlockPos pos, NoFeatureConfig config) {
				int chunkX = pos.func_177958_n();
				int chunkZ = pos.func_177952_p();
				DimensionType dimensionType = world.func_201675_m().func_186058_p();
				boolean dimensionCriteria = false;
				// Reference comparison: only the exact instance in Kepler186fDimension.type
				// passes, and any other dimension returns false before rand is touched.
				if (dimensionType == Kepler186fDimension.type)
					dimensionCriteria = true;
				if (!dimensionCriteria)
					return false;
				// The sum runs 1..1000000, so the test always passes; the draw still advances
				// rand.
				if (rand.nextInt(1000000) + 1 <= 1000000) {
					// nextInt(1) always returns 0, so count is 1 and the loop runs once.
					int count = rand.nextInt(1) + 1;
					for (int attempt = 0; attempt < count; attempt++) {
						// Offset is 8 to 23: with chunkX = 32, x falls in 40..55; z works the same
						// way.
						int x = chunkX + rand.nextInt(16) + 8;
						int z = chunkZ + rand.nextInt(16) + 8;
						int y = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, x, z);
						// The heightmap value is one above the top block, so this gives the block
						// itself: a height of 70 gives y = 69.
						y -= 1;
						BlockState blockAt = world.func_180495_p(new BlockPos(x, y, z));
						boolean blockCriteria = false;
						if (blockAt.func_177230_c() == Blocks.field_196658_i.func_176223_P().func_177230_c())
							blockCriteria = true;
						if (blockCriteria) {
							Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
									.func_200220_a(new ResourceLocation("calberio", "redjungletree1"));
							// A missing template ends the call with false rather than true.
							if (template == null)
								return false;
							Rotation rotation = Rotation.values()[rand.nextInt(3)];
							Mirror mirror = Mirror.values()[rand.nextInt(2)];
							// One below the checked block: for y = 69 the template origin sits at
							// 68.
							BlockPos spawnTo = new BlockPos(x, y - 1, z);
							template.func_186260_a(world, spawnTo, new PlacementSettings().func_186220_a(rotation).func_189950_a(rand).func_186214_a(mirror)
									.func_215222_a(BlockIgnoreStructureProcessor.field_215204_a).func_186218_a(null).func_186222_a(false));
						}
					}
				}
				return true;
			}
		};
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("calberio:redjungle")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// One feature instance serves every matching biome.
			biome.func_203611_a(GenerationStage.Decoration.SURFACE_STRUCTURES, feature.func_225566_b_(IFeatureConfig.field_202429_e)
					.func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e)));
		}
	}
}
