/*
 * Adds a generation feature that places the calberio:redjungletree2 template in the
 * calberio:redjungle biome of the Kepler186f dimension. When run for a chunk position, the feature
 * picks one column offset 8 to 23 blocks in x and z and reads the heightmap there. It places the
 * template only if the top block is the one in Blocks.field_196658_i, with its origin one block
 * below that top block. Rotation and mirror come from the same Random after the column, so the
 * draw order fixes the result for a given seed.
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
public class RedJungleTree2bStructure extends CalberioModElements.ModElement {
	public RedJungleTree2bStructure(CalberioModElements instance) {
		super(instance, 180);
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
				if (dimensionType == Kepler186fDimension.type)
					dimensionCriteria = true;
				// Outside the dimension the feature returns false and draws nothing from rand.
				if (!dimensionCriteria)
					return false;
				// Always true (1..1000000 never exceeds the bound), yet it consumes one draw
				// before the column is chosen.
				if (rand.nextInt(1000000) + 1 <= 1000000) {
					int count = rand.nextInt(1) + 1;
					for (int attempt = 0; attempt < count; attempt++) {
						// Adds 8 to 23 to chunkX; for chunkX = -16, x lies in -8..7. z follows the
						// same rule.
						int x = chunkX + rand.nextInt(16) + 8;
						int z = chunkZ + rand.nextInt(16) + 8;
						int y = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, x, z);
						// Step down from the heightmap value to the topmost block; for a height of
						// 64 the check reads y = 63.
						y -= 1;
						BlockState blockAt = world.func_180495_p(new BlockPos(x, y, z));
						boolean blockCriteria = false;
						// Compares block types only, so any state of that block passes; a mismatch
						// skips placement, yet the method still returns true.
						if (blockAt.func_177230_c() == Blocks.field_196658_i.func_176223_P().func_177230_c())
							blockCriteria = true;
						if (blockCriteria) {
							Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
									.func_200220_a(new ResourceLocation("calberio", "redjungletree2"));
							if (template == null)
								return false;
							// Index 0..2 of Rotation.values() and 0..1 of Mirror.values().
							Rotation rotation = Rotation.values()[rand.nextInt(3)];
							Mirror mirror = Mirror.values()[rand.nextInt(2)];
							// With y = 63 the origin is 62, one block into the ground.
							BlockPos spawnTo = new BlockPos(x, y - 1, z);
							template.func_186260_a(world, spawnTo, new PlacementSettings().func_186220_a(rotation).func_189950_a(rand).func_186214_a(mirror)
									.func_215222_a(BlockIgnoreStructureProcessor.field_215204_a).func_186218_a(null).func_186222_a(false));
						}
					}
				}
				return true;
			}
		};
		// Every registered biome is checked by registry key; only calberio:redjungle gets the
		// feature.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("calberio:redjungle")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			biome.func_203611_a(GenerationStage.Decoration.SURFACE_STRUCTURES, feature.func_225566_b_(IFeatureConfig.field_202429_e)
					.func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e)));
		}
	}
}
