/*
 * Adds a feature to the calberio:timestone and calberio:extreme_burnt_stone biomes that, in the
 * Venus dimension, places the calberio:minivolcan2 template at the top solid block of one random
 * column. init creates the feature once during common setup and adds the same instance to the
 * SURFACE_STRUCTURES stage of each matching biome. Each call checks the dimension, rolls an 8%
 * chance and picks the column. It then places the template with a rotation and mirror drawn from
 * that call's Random. No block at the column is inspected first.
 */
package calberio.world.structure;

import java.util.Random;

import calberio.CalberioModElements;
import calberio.world.dimension.VenusDimension;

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
public class MiniVolcan2bStructure extends CalberioModElements.ModElement {
	public MiniVolcan2bStructure(CalberioModElements instance) {
		// Gives the base class the shared elements instance and this element's number, 300; no
		// other state exists.
		super(instance, 300);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		Feature<NoFeatureConfig> feature = new Feature<NoFeatureConfig>(NoFeatureConfig::func_214639_a) {
			public boolean func_212245_a(IWorld iworld, ChunkGenerator generator, Random random, BlockPos pos,
										 NoFeatureConfig config) {
				int chunkX = pos.func_177958_n();
				int chunkZ = pos.func_177952_p();
				DimensionType dimensionType = iworld.func_201675_m().func_186058_p();
				boolean dimensionCriteria = false;
				// Only the identical VenusDimension.type object passes, so other dimensions return
				// false before drawing from random.
				if (dimensionType == VenusDimension.type) {
					dimensionCriteria = true;
				}
				if (!dimensionCriteria)
					return false;
				// The draw spans 1..1000000 and 80000 of those values pass, an 8% chance; failing
				// returns true with no change.
				if (random.nextInt(1000000) + 1 <= 80000) {
					// count is always 1 because nextInt(1) returns 0.
					int count = random.nextInt(1) + 1;
					for (int attempt = 0; attempt < count; attempt++) {
						// With chunkX = 32, x falls between 40 and 55. z is shifted the same way.
						int x = chunkX + random.nextInt(16) + 8;
						int z = chunkZ + random.nextInt(16) + 8;
						// OCEAN_FLOOR_WG skips fluids, so after subtracting one, y is the top
						// solid block.
						int y = iworld.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, x, z);
						y = y - 1;
						Template template = ((ServerWorld) iworld.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("calberio", "minivolcan2"));
						// Returns false if the template cannot be found; only the one attempt is
						// affected.
						if (template == null)
							return false;
						// Rotation is chosen from index 0 to 2 of Rotation.values() and mirror
						// from index 0 or 1 of Mirror.values(), drawn after the column from the
						// same random.
						Rotation rotation = Rotation.values()[random.nextInt(3)];
						Mirror mirror = Mirror.values()[random.nextInt(2)];
						// The template origin is the top solid block itself; a heightmap value of
						// 45 gives an origin at y 44.
						BlockPos spawnTo = new BlockPos(x, y + 0, z);
						template.func_186260_a(iworld, spawnTo,
								new PlacementSettings().func_186220_a(rotation).func_189950_a(random)
										.func_186214_a(mirror)
										.func_215222_a(BlockIgnoreStructureProcessor.field_215204_a)
										.func_186218_a(null).func_186222_a(false));
					}
				}
				// true is returned whenever the dimension matched and the template lookup
				// succeeded.
				return true;
			}
		};
		// The loop sees only biomes registered by the time init runs.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			// Either key sets the flag on its own; every other biome is skipped by the continue.
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("calberio:timestone")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("calberio:extreme_burnt_stone")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// The shared feature instance goes into the SURFACE_STRUCTURES stage, wrapped with
			// Placement.field_215022_h and IPlacementConfig.field_202468_e.
			biome.func_203611_a(GenerationStage.Decoration.SURFACE_STRUCTURES,
					feature.func_225566_b_(IFeatureConfig.field_202429_e)
							.func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e)));
		}
	}
}
