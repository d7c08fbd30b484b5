/*
 * Places the calberio:redbush template in two biomes, calberio:redjungle and calberio:highfield,
 * of the Kepler186f dimension. The feature built at setup returns false elsewhere. Otherwise, in
 * 999 of every 1000 runs, it picks one column 8 to 23 blocks past the given position. If the top
 * block there matches Blocks.field_196658_i, it places the template three blocks below that block
 * with a random rotation and mirror. One Random supplies the chance, column, rotation and mirror
 * draws in that order.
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
public class RedbushStructure extends CalberioModElements.ModElement {
	public RedbushStructure(CalberioModElements instance) {
		super(instance, 184);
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
				// Reference comparison; any other dimension returns false before the chance draw.
				if (dimensionType == Kepler186fDimension.type)
					dimensionCriteria = true;
				if (!dimensionCriteria)
					return false;
				// The sum is 1..1000000 and values up to 999000 pass, so 1000 of 1000000 outcomes
				// (0.1%) skip placement and still return true.
				if (rand.nextInt(1000000) + 1 <= 999000) {
					// count is always 1; nextInt(1) returns 0.
					int count = rand.nextInt(1) + 1;
					for (int attempt = 0; attempt < count; attempt++) {
						// Offset 8 to 23: chunkX = 16 gives x in 24..39. z uses the same rule.
						int x = chunkX + rand.nextInt(16) + 8;
						int z = chunkZ + rand.nextInt(16) + 8;
						int y = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, x, z);
						// Moves from the heightmap value to the top block: 72 becomes 71.
						y -= 1;
						BlockState blockAt = world.func_180495_p(new BlockPos(x, y, z));
						boolean blockCriteria = false;
						if (blockAt.func_177230_c() == Blocks.field_196658_i.func_176223_P().func_177230_c())
							blockCriteria = true;
						if (blockCriteria) {
							Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
									.func_200220_a(new ResourceLocation("calberio", "redbush"));
							// Without the template the method returns false.
							if (template == null)
								return false;
							Rotation rotation = Rotation.values()[rand.nextInt(3)];
							Mirror mirror = Mirror.values()[rand.nextInt(2)];
							// Sunk three blocks below the checked block: y = 71 gives an origin at
							// 68.
							BlockPos spawnTo = new BlockPos(x, y - 3, z);
							template.func_186260_a(world, spawnTo, new PlacementSettings().func_186220_a(rotation).func_189950_a(rand).func_186214_a(mirror)
									.func_215222_a(BlockIgnoreStructureProcessor.field_215204_a).func_186218_a(null).func_186222_a(false));
						}
					}
				}
				return true;
			}
		};
		// A biome qualifies when its key equals either name; both checks run, and matching one is
		// enough.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("calberio:redjungle")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("calberio:highfield")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Both biomes receive the same feature instance.
			biome.func_203611_a(GenerationStage.Decoration.SURFACE_STRUCTURES, feature.func_225566_b_(IFeatureConfig.field_202429_e)
					.func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e)));
		}
	}
}
