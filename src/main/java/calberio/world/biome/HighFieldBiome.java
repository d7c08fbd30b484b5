/*
 * Registers a river-category biome and tags it as a river in Forge's BiomeDictionary. initElements
 * queues a deferred CustomBiome supplier; Forge injects the registered instance into biome by
 * calberio:highfield, and init reads that field during common setup. CustomBiome uses the parent
 * name "river", adds the four shared default feature sets plus one more, a vegetal decoration at
 * frequency 5, and four creature spawn entries.
 */
package calberio.world.biome;

import calberio.CalberioModElements;
import calberio.entity.FruldeyEntity;
import calberio.entity.ParrabatEntity;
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
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@CalberioModElements.ModElement.Tag
public class HighFieldBiome extends CalberioModElements.ModElement {
	@ObjectHolder("calberio:highfield")
	public static final CustomBiome biome = null;

	public HighFieldBiome(CalberioModElements instance) {
		super(instance, 157);
	}

	@Override
	public void initElements() {
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Depends on biome already being injected, which holds because Forge fires registry events
		// before FMLCommonSetupEvent; the one-element array tags the biome only as RIVER.
		BiomeDictionary.addTypes(biome, new BiomeDictionary.Type[]{BiomeDictionary.Type.RIVER});
	}

	static class CustomBiome extends Biome {
		public CustomBiome() {
			super(new Biome.Builder().func_205417_d(0.0F).func_205421_a(0.3F).func_205420_b(0.3F).func_205414_c(0.7F)
					.func_205415_a(RainType.NONE).func_205419_a(Category.RIVER).func_205412_a(-39373)
					.func_205413_b(-39373).func_205418_a("river").func_222351_a(SurfaceBuilder.field_215396_G,
							new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(), Blocks.field_150346_d.func_176223_P(), Blocks.field_150346_d.func_176223_P())));
			setRegistryName("highfield");
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
			DefaultBiomeFeatures.func_222333_d(this);
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Feature.field_227248_z_.func_225566_b_(DefaultBiomeFeatures.field_226826_u_)
					.func_227228_a_(Placement.field_215018_d.func_227446_a_(new FrequencyConfig(5))));
			// Four entries of weight 15 each total 60, so among them each creature gets a quarter
			// of the weight, spawning in groups of 1 to 5.
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(ParrabatEntity.entity, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(FruldeyEntity.entity, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(StrantEntity.entity, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(SheeftEntity.entity, 15, 1, 5));
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225528_a_(double posX, double posZ) {
			return -1815476;
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225527_a_() {
			return -1815476;
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225529_c_() {
			// Returns -39373, the value also passed to both builder calls, while the other two
			// overrides return -1815476.
			return -39373;
		}
	}
}
