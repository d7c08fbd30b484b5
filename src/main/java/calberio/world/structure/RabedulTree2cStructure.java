/*
 * Generates the structure template calberio:rabedultree2 in the Kepler186fDimension and restricts
 * it to the calberio:aliveocean biome. init constructs an anonymous Feature subclass and then
 * attaches it to the matching biome entries of the Forge registry. On each call the feature checks
 * the dimension, picks a random column near pos and tests the block under the surface height. A
 * match leads to loading the template via the server world and placing it with a randomly chosen
 * rotation and mirror.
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
public class RabedulTree2cStructure extends CalberioModElements.ModElement {
	public RabedulTree2cStructure(CalberioModElements instance) {
		super(instance, 165);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		Feature<NoFeatureConfig> feature = new Feature<NoFeatureConfig>(NoFeatureConfig::func_214639_a) {
			@Override
			public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random random, BlockPos pos,
					NoFeatureConfig config) {
				int chunkX = pos.func_177958_n();
				int chunkZ = pos.func_177952_p();
				DimensionType dimensionType = world.func_201675_m().func_186058_p();
				boolean dimensionCriteria = false;
				// An identity check on the dimension type; other dimensions get false without
				// consuming random numbers.
				if (dimensionType == Kepler186fDimension.type)
					dimensionCriteria = true;
				if (!dimensionCriteria)
					return false;
				// Because nextInt(1000000) + 1 spans 1..1000000, this check always succeeds.
				if (random.nextInt(1000000) + 1 <= 1000000) {
					// nextInt(1) yields 0, so exactly one attempt runs.
					int count = random.nextInt(1) + 1;
					for (int attempt = 0; attempt < count; attempt++) {
						// The column is 8..23 blocks past pos on each axis; for example, pos x 48
						// gives an x from 56 to 71.
						int x = (chunkX + random.nextInt(16) + 8);
						int z = (chunkZ + random.nextInt(16) + 8);
						int y = world.func_201676_a(Heightmap.Type.WORLD_SURFACE_WG, x, z);
						// Stepping one below the WORLD_SURFACE_WG value reaches the block that
						// gets examined.
						y = y - 1;
						BlockState blockAt = world.func_180495_p(new BlockPos(x, y, z));
						boolean blockCriteria = false;
						// Only the block type matters here, and a different block skips placement
						// without failing the call.
						if (blockAt.func_177230_c() == Blocks.field_196658_i.func_176223_P().func_177230_c())
							blockCriteria = true;
						if (blockCriteria) {
							Template template = ((ServerWorld) world.func_201672_e())
									.func_217485_w().func_186340_h()
									.func_200220_a(new ResourceLocation("calberio", "rabedultree2"));
							// If the template cannot be loaded, the call returns false.
							if (template == null)
								return false;
							// The Rotation index is limited to 0..2 and the Mirror index to 0..1,
							// so each enum's last constant is unused.
							Rotation rotation = Rotation.values()[random.nextInt(3)];
							Mirror mirror = Mirror.values()[random.nextInt(2)];
							// The origin is placed at the heightmap value, directly above the
							// matched block.
							BlockPos spawnTo = new BlockPos(x, y + 1, z);
							template.func_186260_a(world, spawnTo,
									new PlacementSettings().func_186220_a(rotation).func_189950_a(random)
											.func_186214_a(mirror)
											.func_215222_a(BlockIgnoreStructureProcessor.field_215204_a)
											.func_186218_a(null).func_186222_a(false));
						}
					}
				}
				// Returned for any call in the right dimension, including ones that placed
				// nothing.
				return true;
			}
		};
		// Only the biome keyed calberio:aliveocean gets this feature.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome)
					.equals(new ResourceLocation("calberio:aliveocean")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// One feature instance serves every matching biome, added at the SURFACE_STRUCTURES
			// decoration stage.
			biome.func_203611_a(GenerationStage.Decoration.SURFACE_STRUCTURES,
					feature.func_225566_b_(IFeatureConfig.field_202429_e)
							.func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e)));
		}
	}
}
