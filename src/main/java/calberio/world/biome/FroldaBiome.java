/*
 * Registers a taiga-category biome that adds extra vegetation and three of the mod's creatures.
 * initElements queues a deferred CustomBiome supplier, and Forge injects the registered instance
 * into biome by calberio:frolda. Beyond the four default feature sets shared with the mod's other
 * biomes, the constructor adds a fifth default set, a vegetal decoration placed with frequency 6,
 * and three creature spawn entries, so the entity fields it reads must be populated before the
 * supplier runs.
 */
package calberio.world.biome;

import calberio.CalberioModElements;
import calberio.entity.BrrongEntity;
import calberio.entity.SheeftEntity;
import calberio.entity.StrantEntity;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.placement.FrequencyConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@CalberioModElements.ModElement.Tag
public class FroldaBiome extends CalberioModElements.ModElement {
	@ObjectHolder("calberio:frolda")
	public static final CustomBiome biome = null;

	public FroldaBiome(CalberioModElements instance) {
		super(instance, 188);
	}

	@Override
	public void initElements() {
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	static class CustomBiome extends Biome {
		public CustomBiome() {
			// One block state goes on top and another is repeated for both lower layers;
			// HighFieldBiome and IcyFieldBiome use this same trio.
			super(new Biome.Builder().func_205417_d(0.0F).func_205421_a(0.3F).func_205420_b(0.4F).func_205414_c(0.6F)
					.func_205415_a(RainType.NONE).func_205419_a(Category.TAIGA).func_205412_a(-52648)
					.func_205413_b(-52648).func_205418_a("taiga").func_222351_a(SurfaceBuilder.field_215396_G,
							new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(), Blocks.field_150346_d.func_176223_P(), Blocks.field_150346_d.func_176223_P())));
			setRegistryName("frolda");
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
			DefaultBiomeFeatures.func_222333_d(this);
			// Attaches the feature to the VEGETAL_DECORATION stage with a FrequencyConfig of 6,
			// while HighFieldBiome uses 5 and IcyFieldBiome 3 for the same feature.
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Feature.field_227248_z_.func_225566_b_(DefaultBiomeFeatures.field_226826_u_)
					.func_227228_a_(Placement.field_215018_d.func_227446_a_(new FrequencyConfig(6))));
			// Each entry has weight 15 and group size 1 to 5, so with equal weights the three
			// creatures are picked equally often among themselves.
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(StrantEntity.entity, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(SheeftEntity.entity, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(BrrongEntity.entity, 15, 1, 5));
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225528_a_(double posX, double posZ) {
			return -34444;
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225527_a_() {
			return -34444;
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225529_c_() {
			return -52648;
		}
	}
}
