/*
 * Defines one biome as a mod element: initElements hands the shared biomes list a factory for
 * CustomBiome, and Forge later fills the static holder with the registered instance. The
 * CustomBiome constructor sets the builder values, the surface blocks, the vanilla feature groups
 * and two creature spawns. Unlike several sibling biomes, init adds no BiomeDictionary types, so
 * the test expects this biome's type column to be empty.
 */
package calberio.world.biome;

import calberio.CalberioModElements;
import calberio.block.DeadCobblestoneBlock;
import calberio.block.DeadStoneBlock;
import calberio.entity.OrarpionEntity;
import calberio.entity.ZombiePulguisEntity;

import net.minecraft.entity.EntityClassification;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@CalberioModElements.ModElement.Tag
public class MartianDepthsBiome extends CalberioModElements.ModElement {
	/**
	 * Filled by Forge after registration; it only matches because the constructor's
	 * setRegistryName uses the same path, martian_depths, in the mod's namespace.
	 */
	@ObjectHolder("calberio:martian_depths")
	public static final CustomBiome biome = null;

	public MartianDepthsBiome(CalberioModElements instance) {
		super(instance, 243);
	}

	@Override
	public void initElements() {
		// Only a factory is queued here; each call of it builds a fresh CustomBiome.
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	static class CustomBiome extends Biome {
		public CustomBiome() {
			// The first SurfaceBuilderConfig block is the top layer and the second the one below
			// it; the test reads them back as deadcobblestone deadstone.
			super(new Biome.Builder().func_205417_d(0.0F).func_205421_a(-0.6F).func_205420_b(0.1F).func_205414_c(0.2F)
					.func_205415_a(RainType.NONE).func_205419_a(Category.DESERT).func_205412_a(-8504540)
					.func_205413_b(-8504540).func_205418_a("badlands").func_222351_a(SurfaceBuilder.field_215396_G,
							new SurfaceBuilderConfig(DeadCobblestoneBlock.block.func_176223_P(), DeadStoneBlock.block.func_176223_P(), DeadStoneBlock.block.func_176223_P())));
			setRegistryName("martian_depths");
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
			// Weight 15 with groups of 1 to 5; the test picks out exactly these entries by those
			// three numbers, in the order they are added.
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(ZombiePulguisEntity.entity, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(OrarpionEntity.entity, 15, 1, 5));
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225528_a_(double posX, double posZ) {
			return -9745862;
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225527_a_() {
			return -9745862;
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225529_c_() {
			// Same value the builder receives through func_205412_a and func_205413_b; the two
			// methods above return their own fixed value and ignore the position.
			return -8504540;
		}
	}
}
