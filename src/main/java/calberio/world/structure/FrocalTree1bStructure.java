/*
 * Adds a surface decoration to the calberio:icyfield biome that, inside the Kepler186f dimension,
 * places the calberio:frocaltree1 template on one random column near the given position. init
 * builds one anonymous Feature and attaches that instance to the SURFACE_STRUCTURES stage of the
 * matching biome. On each call the feature checks the dimension, passes a near-certain roll, picks
 * a column, requires the block under the surface to match Blocks.field_196658_i, then loads the
 * template and places it with a random rotation and mirror.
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
 * Places the "frocaltree1" template in the "calberio:icyfield" biome, only inside the
 * Kepler186f dimension.
 */
@CalberioModElements.ModElement.Tag
public class FrocalTree1bStructure extends CalberioModElements.ModElement {
	public FrocalTree1bStructure(CalberioModElements instance) {
		super(instance, 158);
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
				// Rolls of 1 to 999999 pass, so only a roll of exactly 1000000 skips placement:
				// one chance in a million per call.
				if (random.nextInt(1000000) + 1 <= 999999) {
					// count is always 1 because nextInt(1) returns 0, so there is a single attempt.
					for (int attempt = 0, count = random.nextInt(1) + 1; attempt < count; attempt++) {
						// Both coordinates land 8 to 23 blocks past pos; with pos z = -16 the
						// column spans z -8 to 7.
						int x = chunkX + random.nextInt(16) + 8;
						int z = chunkZ + random.nextInt(16) + 8;
						int y = world.func_201676_a(Heightmap.Type.WORLD_SURFACE_WG, x, z);
						y = y - 1;
						// The block tested is the one just under the WORLD_SURFACE_WG height,
						// because y was lowered by one.
						BlockState blockAt = world.func_180495_p(new BlockPos(x, y, z));
						boolean blockCriteria = false;
						if (blockAt.func_177230_c() == Blocks.field_196658_i.func_176223_P().func_177230_c())
							blockCriteria = true;
						// A failed block test skips the single attempt, and the method still
						// returns true with nothing placed.
						if (!blockCriteria)
							continue;
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("calberio", "frocaltree1"));
						if (template == null)
							return false;
						Rotation rotation = Rotation.values()[random.nextInt(3)];
						Mirror mirror = Mirror.values()[random.nextInt(2)];
						// Adding one back puts the template origin on top of the tested block.
						BlockPos spawnTo = new BlockPos(x, y + 1, z);
						template.func_186260_a(world, spawnTo,
								new PlacementSettings().func_186220_a(rotation).func_189950_a(random)
										.func_186214_a(mirror).func_215222_a(BlockIgnoreStructureProcessor.field_215204_a)
										.func_186218_a(null).func_186222_a(false));
					}
				}
				return true;
			}
		};
		// This loop runs after the feature is built, so every biome whose key is calberio:icyfield
		// shares the one instance created above.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("calberio:icyfield")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			biome.func_203611_a(GenerationStage.Decoration.SURFACE_STRUCTURES,
					feature.func_225566_b_(IFeatureConfig.field_202429_e)
							.func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e)));
		}
	}
}
