/*
 * Attaches a surface decoration to the calberio:marswastes biome that, in the Mars dimension only,
 * occasionally places the calberio:dryharvest template. init creates one anonymous Feature and
 * adds that instance to the SURFACE_STRUCTURES stage of each registered biome whose key matches.
 * Each generation call checks the dimension, passes a 600-in-a-million roll, chooses a column 8 to
 * 23 blocks from the given position and places the template there with a random rotation and
 * mirror, without checking the ground block.
 */
package calberio.world.structure;

import java.util.Random;

import calberio.CalberioModElements;
import calberio.world.dimension.MarsDimension;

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
 * Places the "dryharvest" template in the "calberio:marswastes" biome, only inside the Mars
 * dimension.
 */
@CalberioModElements.ModElement.Tag
public class DryHarvestStructure extends CalberioModElements.ModElement {
	public DryHarvestStructure(CalberioModElements instance) {
		super(instance, 351);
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
				if (dimensionType == MarsDimension.type)
					dimensionCriteria = true;
				if (!dimensionCriteria)
					return false;
				// The roll gives 1 to 1000000, so only values up to 600 pass: a 0.06% chance per
				// call.
				if (random.nextInt(1000000) + 1 <= 600) {
					// nextInt(1) always returns 0, so count is 1 and the loop body runs once.
					for (int attempt = 0, count = random.nextInt(1) + 1; attempt < count; attempt++) {
						int x = chunkX + random.nextInt(16) + 8;
						int z = chunkZ + random.nextInt(16) + 8;
						int y = world.func_201676_a(Heightmap.Type.WORLD_SURFACE_WG, x, z);
						// spawnTo below uses this lowered y unchanged, so the template origin sits
						// one block under the WORLD_SURFACE_WG height.
						y = y - 1;
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("calberio", "dryharvest"));
						// A missing template ends the call with false; otherwise the method
						// returns true, even when the roll fails and nothing is placed.
						if (template == null)
							return false;
						Rotation rotation = Rotation.values()[random.nextInt(3)];
						Mirror mirror = Mirror.values()[random.nextInt(2)];
						BlockPos spawnTo = new BlockPos(x, y + 0, z);
						template.func_186260_a(world, spawnTo,
								new PlacementSettings().func_186220_a(rotation).func_189950_a(random)
										.func_186214_a(mirror).func_215222_a(BlockIgnoreStructureProcessor.field_215204_a)
										.func_186218_a(null).func_186222_a(false));
					}
				}
				return true;
			}
		};
		// The same feature instance is added to every biome whose key equals calberio:marswastes;
		// all other biomes are skipped.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("calberio:marswastes")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			biome.func_203611_a(GenerationStage.Decoration.SURFACE_STRUCTURES,
					feature.func_225566_b_(IFeatureConfig.field_202429_e)
							.func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e)));
		}
	}
}
