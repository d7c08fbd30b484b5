/*
 * Registers an icy-category biome with no rain type and tags it in Forge's BiomeDictionary as both
 * SNOWY and RIVER. initElements queues a deferred CustomBiome supplier, and Forge injects the
 * registered instance into biome by calberio:icyfield before init reads it. The biome reuses the
 * river parent name and surface trio of HighFieldBiome but places the vegetal decoration at the
 * lower frequency 3 and spawns only one creature type.
 */
package calberio.world.biome;

import calberio.CalberioModElements;
import calberio.entity.SheeftEntity;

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
public class IcyFieldBiome extends CalberioModElements.ModElement {
	@ObjectHolder("calberio:icyfield")
	public static final CustomBiome biome = null;

	public IcyFieldBiome(CalberioModElements instance) {
		super(instance, 160);
	}

	@Override
	public void initElements() {
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Adds both types in one call; the field is already injected because registration precedes
		// common setup.
		BiomeDictionary.addTypes(biome, new BiomeDictionary.Type[]{BiomeDictionary.Type.SNOWY, BiomeDictionary.Type.RIVER});
	}

	static class CustomBiome extends Biome {
		public CustomBiome() {
			// The builder gets Category.ICY, while RIVER appears only as the parent name and, in
			// init, as a dictionary type.
			super(new Biome.Builder().func_205417_d(0.0F).func_205421_a(0.4F).func_205420_b(0.5F).func_205414_c(0.4F)
					.func_205415_a(RainType.NONE).func_205419_a(Category.ICY).func_205412_a(-39322)
					.func_205413_b(-39322).func_205418_a("river").func_222351_a(SurfaceBuilder.field_215396_G,
							new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(), Blocks.field_150346_d.func_176223_P(), Blocks.field_150346_d.func_176223_P())));
			setRegistryName("icyfield");
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
			DefaultBiomeFeatures.func_222333_d(this);
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Feature.field_227248_z_.func_225566_b_(DefaultBiomeFeatures.field_226826_u_)
					.func_227228_a_(Placement.field_215018_d.func_227446_a_(new FrequencyConfig(3))));
			// The only spawn entry, so its weight of 15 is the whole creature weight this
			// constructor adds; groups range from 1 to 5.
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(SheeftEntity.entity, 15, 1, 5));
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225528_a_(double posX, double posZ) {
			// Constant regardless of posX and posZ.
			return -3525323;
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225527_a_() {
			return -3525323;
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225529_c_() {
			return -39322;
		}
	}
}
