/*
 * Registers a world-generation feature that places the calberio:coldetree1 template in the
 * Kepler186f dimension. Its chance roll always passes, so each call tries once to place a tree. It
 * tries at a random column, and only when the block just below the WORLD_SURFACE_WG height is the
 * block taken from Blocks.field_196658_i. init builds the feature and, unlike an unfiltered
 * registration, adds it only to the calberio:frolda biome at the SURFACE_STRUCTURES stage. As a
 * result the biome filter and the dimension check must both match for a tree to appear.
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
public class ColdeTree1bStructure extends CalberioModElements.ModElement {
	public ColdeTree1bStructure(CalberioModElements instance) {
		super(instance, 185);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		Feature<NoFeatureConfig> feature = new Feature<NoFeatureConfig>(NoFeatureConfig::func_214639_a) {
			// Returns false outside Kepler186f or when the template is missing, and true
			// otherwise, including when the block test rejects the column.
			public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random random, BlockPos pos, NoFeatureConfig config) {
				int chunkX = pos.func_177958_n();
				int chunkZ = pos.func_177952_p();
				DimensionType dimensionType = world.func_201675_m().func_186058_p();
				boolean dimensionCriteria = false;
				if (dimensionType == Kepler186fDimension.type)
					dimensionCriteria = true;
				if (!dimensionCriteria)
					return false;
				// The roll gives 1 to 1000000 and the threshold is 1000000, so this test never
				// fails.
				if ((random.nextInt(1000000) + 1) <= 1000000) {
					// nextInt(1) is always 0, so the loop makes a single attempt.
					int count = random.nextInt(1) + 1;
					for (int attempt = 0; attempt < count; attempt++) {
						// Each offset is 8 to 23 blocks. For example, a position x of 16 gives an
						// x from 24 to 39.
						int x = chunkX + random.nextInt(16) + 8;
						int z = chunkZ + random.nextInt(16) + 8;
						int y = world.func_201676_a(Heightmap.Type.WORLD_SURFACE_WG, x, z);
						// WORLD_SURFACE_WG gives the height above the top block, so y - 1
						// addresses that top block, which is tested next.
						y -= 1;
						BlockState blockAt = world.func_180495_p(new BlockPos(x, y, z));
						boolean blockCriteria = false;
						// Both sides compare Block objects, not states, so any state of the
						// Blocks.field_196658_i block matches.
						if (blockAt.func_177230_c() == Blocks.field_196658_i.func_176223_P().func_177230_c())
							blockCriteria = true;
						// On a mismatch, continue ends the only attempt, and the call still
						// returns true without placing anything.
						if (!blockCriteria)
							continue;
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("calberio", "coldetree1"));
						// A missing template ends the call with false.
						if (template == null)
							return false;
						// The rotation is drawn from the first three Rotation constants and the
						// mirror from the first two Mirror constants.
						Rotation rotation = Rotation.values()[random.nextInt(3)];
						Mirror mirror = Mirror.values()[random.nextInt(2)];
						// y + 1 sets the origin on top of the checked block, at the surface
						// height.
						BlockPos spawnTo = new BlockPos(x, y + 1, z);
						template.func_186260_a(world, spawnTo,
								new PlacementSettings().func_186220_a(rotation).func_189950_a(random).func_186214_a(mirror)
										.func_215222_a(BlockIgnoreStructureProcessor.field_215204_a).func_186218_a(null).func_186222_a(false));
					}
				}
				return true;
			}
		};
		// Only the biome whose registry key is calberio:frolda gets the feature. All other
		// biomes are skipped.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			// ForgeRegistries.BIOMES.getKey gives the registry name, which is compared by value
			// with calberio:frolda.
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("calberio:frolda")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			biome.func_203611_a(GenerationStage.Decoration.SURFACE_STRUCTURES,
					feature.func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e)));
		}
	}
}
