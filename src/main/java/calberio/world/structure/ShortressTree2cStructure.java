/*
 * Adds a world-generation feature that places the calberio:shortresstree2 template on the surface
 * of the Kepler186f dimension in half of its runs. During common setup, init creates the feature
 * and adds it to every registered biome whose key equals calberio:swampyvalley. Each run checks
 * the dimension and rolls a one-in-two chance. It then picks a column 8 to 23 blocks from pos on x
 * and z and requires a specific block type at that column's top. If the block matches, the
 * template is placed on that block, with a random rotation and mirror.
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
public class ShortressTree2cStructure extends CalberioModElements.ModElement {
	public ShortressTree2cStructure(CalberioModElements instance) {
		super(instance, 152);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		Feature<NoFeatureConfig> feature = new Feature<NoFeatureConfig>(NoFeatureConfig::func_214639_a) {
			@Override
			public boolean func_212245_a(IWorld iworld, ChunkGenerator generator, Random random, BlockPos pos,
					NoFeatureConfig config) {
				int chunkX = pos.func_177958_n();
				int chunkZ = pos.func_177952_p();
				// Other dimensions return false at once, so no random values are drawn there.
				DimensionType dimensionType = iworld.func_201675_m().func_186058_p();
				boolean dimensionCriteria = false;
				if (dimensionType == Kepler186fDimension.type)
					dimensionCriteria = true;
				if (!dimensionCriteria)
					return false;
				// Draws from 1 to 500000 pass and those from 500001 to 1000000 fail, an even
				// split.
				if (random.nextInt(1000000) + 1 <= 500000) {
					int count = random.nextInt(1) + 1;
					for (int attempt = 0; attempt < count; attempt++) {
						// With a pos x of 0, the column x falls anywhere from 8 to 23. The same
						// holds for z.
						int x = chunkX + random.nextInt(16) + 8;
						int z = chunkZ + random.nextInt(16) + 8;
						int y = iworld.func_201676_a(Heightmap.Type.WORLD_SURFACE_WG, x, z);
						// The heightmap reports one above the highest block, so y - 1 addresses
						// the surface block that is tested below.
						y = y - 1;
						BlockState blockAt = iworld.func_180495_p(new BlockPos(x, y, z));
						boolean blockCriteria = false;
						if (blockAt.func_177230_c() == Blocks.field_196658_i.func_176223_P().func_177230_c())
							blockCriteria = true;
						if (!blockCriteria)
							continue;
						Template template = ((ServerWorld) iworld.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("calberio", "shortresstree2"));
						// If the template cannot be found, the call returns false immediately.
						if (template == null)
							return false;
						Rotation rotation = Rotation.values()[random.nextInt(3)];
						Mirror mirror = Mirror.values()[random.nextInt(2)];
						// The template origin is y + 1, so its lowest layer sits directly on the
						// tested block.
						BlockPos spawnTo = new BlockPos(x, y + 1, z);
						// Rotation, mirror and the shared Random are all set on the placement
						// settings. The BlockIgnoreStructureProcessor.field_215204_a processor
						// leaves its ignored blocks unplaced.
						template
								.func_186260_a(iworld, spawnTo,
										new PlacementSettings().func_186220_a(rotation).func_189950_a(random)
												.func_186214_a(mirror)
												.func_215222_a(BlockIgnoreStructureProcessor.field_215204_a)
												.func_186218_a(null).func_186222_a(false));
					}
				}
				return true;
			}
		};
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			// An exact key match selects calberio:swampyvalley, and every other registered biome
			// is skipped.
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("calberio:swampyvalley")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			biome.func_203611_a(GenerationStage.Decoration.SURFACE_STRUCTURES,
					feature.func_225566_b_(IFeatureConfig.field_202429_e)
							.func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e)));
		}
	}
}
