/*
 * Adds a feature to the calberio:poles biome that, in the Kepler186f dimension, sinks the
 * calberio:ices3 template three blocks into the ground at a random column of the chunk. init
 * creates the feature once at common setup and hands that instance to the SURFACE_STRUCTURES stage
 * of each matching biome. Each generation call checks the dimension, picks one column and reads
 * the block just under the surface. It builds only when that block's type is
 * Blocks.field_150433_aE, with rotation and mirror drawn from the same Random.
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
public class Ices3cStructure extends CalberioModElements.ModElement {
	public Ices3cStructure(CalberioModElements instance) {
		// Passes the shared elements instance and this element's number, 175, to the base class;
		// nothing else is stored.
		super(instance, 175);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// The feature keeps no fields, so one instance can be shared by every biome that receives
		// it.
		Feature<NoFeatureConfig> feature = new Feature<NoFeatureConfig>(NoFeatureConfig::func_214639_a) {
			public boolean func_212245_a(IWorld iworld, ChunkGenerator generator, Random random, BlockPos pos,
										 NoFeatureConfig config) {
				int chunkX = pos.func_177958_n();
				int chunkZ = pos.func_177952_p();
				DimensionType dimensionType = iworld.func_201675_m().func_186058_p();
				boolean dimensionCriteria = false;
				// Only the identical Kepler186fDimension.type object passes this reference check;
				// elsewhere the method returns false without touching random.
				if (dimensionType == Kepler186fDimension.type) {
					dimensionCriteria = true;
				}
				if (!dimensionCriteria)
					return false;
				// nextInt(1000000) + 1 is at most 1000000, so this draw always passes and every
				// call in the dimension goes on to pick a column.
				if (random.nextInt(1000000) + 1 <= 1000000) {
					// nextInt(1) always yields 0, so exactly one attempt is made.
					int count = random.nextInt(1) + 1;
					for (int attempt = 0; attempt < count; attempt++) {
						// With chunkX = 32, x falls between 40 and 55. z is shifted the same way.
						int x = chunkX + random.nextInt(16) + 8;
						int z = chunkZ + random.nextInt(16) + 8;
						int y = iworld.func_201676_a(Heightmap.Type.WORLD_SURFACE_WG, x, z);
						// The heightmap value is one above the surface, so subtracting one reads
						// the surface block; a height of 64 checks y 63.
						y = y - 1;
						BlockState blockAt = iworld.func_180495_p(new BlockPos(x, y, z));
						boolean blockCriteria = false;
						// Only the block type is compared, so every state of
						// Blocks.field_150433_aE matches; other blocks leave the chunk unchanged
						// but still return true.
						if (blockAt.func_177230_c() == Blocks.field_150433_aE.func_176223_P().func_177230_c()) {
							blockCriteria = true;
						}
						if (blockCriteria) {
							Template template = ((ServerWorld) iworld.func_201672_e()).func_217485_w().func_186340_h()
									.func_200220_a(new ResourceLocation("calberio", "ices3"));
							// A failed template lookup returns false; with a single attempt,
							// nothing else is skipped.
							if (template == null)
								return false;
							// Rotation uses index 0 to 2 of Rotation.values() and mirror uses
							// index 0 or 1 of Mirror.values(), drawn after the column from the
							// same random.
							Rotation rotation = Rotation.values()[random.nextInt(3)];
							Mirror mirror = Mirror.values()[random.nextInt(2)];
							// The template origin is three blocks under the checked block, so y 63
							// gives an origin at y 60.
							BlockPos spawnTo = new BlockPos(x, y - 3, z);
							template.func_186260_a(iworld, spawnTo,
									new PlacementSettings().func_186220_a(rotation).func_189950_a(random)
											.func_186214_a(mirror)
											.func_215222_a(BlockIgnoreStructureProcessor.field_215204_a)
											.func_186218_a(null).func_186222_a(false));
						}
					}
				}
				// true means the dimension matched and no lookup failed, even when the block check
				// stopped placement.
				return true;
			}
		};
		// Only biomes already in ForgeRegistries.BIOMES when init runs are visited.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			// Only "calberio:poles" gets the feature. All other biomes are skipped.
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("calberio:poles")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// The one feature instance is added in the SURFACE_STRUCTURES stage, wrapped with
			// Placement.field_215022_h and IPlacementConfig.field_202468_e.
			biome.func_203611_a(GenerationStage.Decoration.SURFACE_STRUCTURES,
					feature.func_225566_b_(IFeatureConfig.field_202429_e)
							.func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e)));
		}
	}
}
