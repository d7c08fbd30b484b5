/*
 * Adds a surface decoration to the calberio:poles biome that, inside the Kepler186f dimension,
 * places the calberio:ices1 template partly below ground on a random column. init builds one
 * anonymous Feature and attaches that instance to the SURFACE_STRUCTURES stage of the matching
 * biome. Each generation call checks the dimension, passes a 90% roll, picks a column 8 to 23
 * blocks from pos, requires the block under the surface to match Blocks.field_150433_aE, and
 * places the template with a random rotation and mirror.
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

/**
 * Places the "ices1" template in the "calberio:poles" biome, only inside the Kepler186f
 * dimension.
 */
@CalberioModElements.ModElement.Tag
public class Ices1bStructure extends CalberioModElements.ModElement {
	public Ices1bStructure(CalberioModElements instance) {
		super(instance, 172);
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
				if (dimensionType == Kepler186fDimension.type)
					dimensionCriteria = true;
				if (!dimensionCriteria)
					return false;
				// Rolls of 1 to 900000 pass, a 90% chance; a roll of 900001 or more skips
				// placement and the method still returns true.
				if (random.nextInt(1000000) + 1 <= 900000) {
					// nextInt(1) always returns 0, so count is 1 and the loop runs once.
					for (int attempt = 0, count = random.nextInt(1) + 1; attempt < count; attempt++) {
						int x = chunkX + random.nextInt(16) + 8;
						int z = chunkZ + random.nextInt(16) + 8;
						int y = world.func_201676_a(Heightmap.Type.WORLD_SURFACE_WG, x, z);
						y = y - 1;
						BlockState blockAt = world.func_180495_p(new BlockPos(x, y, z));
						boolean blockCriteria = false;
						// The column qualifies only when the block one below the WORLD_SURFACE_WG
						// height matches Blocks.field_150433_aE; otherwise the single attempt is
						// skipped.
						if (blockAt.func_177230_c() == Blocks.field_150433_aE.func_176223_P().func_177230_c())
							blockCriteria = true;
						if (!blockCriteria)
							continue;
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("calberio", "ices1"));
						// Returning false here reports the missing template; it is the only way
						// past the dimension check to get false.
						if (template == null)
							return false;
						Rotation rotation = Rotation.values()[random.nextInt(3)];
						Mirror mirror = Mirror.values()[random.nextInt(2)];
						// y - 3 sinks the origin three blocks under the tested block: with a
						// heightmap value of 70, the tested block is at 69 and the template starts
						// at 66.
						BlockPos spawnTo = new BlockPos(x, y - 3, z);
						// The settings receive this same random after the rotation and mirror
						// draws, so all values for one call come from a single sequence.
						template.func_186260_a(world, spawnTo,
								new PlacementSettings().func_186220_a(rotation).func_189950_a(random)
										.func_186214_a(mirror).func_215222_a(BlockIgnoreStructureProcessor.field_215204_a)
										.func_186218_a(null).func_186222_a(false));
					}
				}
				return true;
			}
		};
		// The feature is added only to biomes whose registry key equals calberio:poles; the same
		// instance serves each of them.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("calberio:poles")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			biome.func_203611_a(GenerationStage.Decoration.SURFACE_STRUCTURES,
					feature.func_225566_b_(IFeatureConfig.field_202429_e)
							.func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e)));
		}
	}
}
