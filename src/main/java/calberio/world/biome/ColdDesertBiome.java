/*
 * Defines the colddesert biome and adds a supplier for it to elements.biomes, so construction
 * waits until that list is consumed. After registration Forge injects the instance into biome, and
 * init tags it PLAINS, SNOWY and COLD in the BiomeDictionary. The biome adds no spawn entries of
 * its own.
 */
package calberio.world.biome;

import calberio.CalberioModElements;

import net.minecraft.block.Blocks;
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
public class ColdDesertBiome extends CalberioModElements.ModElement {
	/**
	 * Null until the entry named by setRegistryName in CustomBiome is registered; the
	 * BiomeDictionary call in init depends on it being filled.
	 */
	@ObjectHolder("calberio:colddesert")
	public static final CustomBiome biome = null;
	public ColdDesertBiome(CalberioModElements instance) {
		super(instance, 161);
	}

	@Override
	public void initElements() {
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		BiomeDictionary.addTypes(biome, BiomeDictionary.Type.PLAINS, BiomeDictionary.Type.SNOWY, BiomeDictionary.Type.COLD);
	}

	static class CustomBiome extends Biome {
		public CustomBiome() {
			// SurfaceBuilderConfig takes Blocks.field_196658_i as top material and
			// Blocks.field_150346_d as under and underwater material.
			super(new Biome.Builder().func_205417_d(0.0f).func_205421_a(0.5f).func_205420_b(0.6f).func_205414_c(0.4f).func_205415_a(Biome.RainType.NONE)
					.func_205419_a(Biome.Category.ICY).func_205412_a(-26215).func_205413_b(-26215).func_205418_a("plains")
					.func_222351_a(SurfaceBuilder.field_215396_G, new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(),
							Blocks.field_150346_d.func_176223_P(), Blocks.field_150346_d.func_176223_P())));
			setRegistryName("colddesert");
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
			DefaultBiomeFeatures.func_222333_d(this);
			// Same feature and placement pattern, with 2 passed through FrequencyConfig.
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_227248_z_.func_225566_b_(DefaultBiomeFeatures.field_226826_u_)
					.func_227228_a_(Placement.field_215018_d.func_227446_a_(new FrequencyConfig(2))));
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225528_a_(double posX, double posZ) {
			// Ignores posX and posZ, so the returned value is uniform across the biome.
			return -13057;
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225527_a_() {
			return -13057;
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225529_c_() {
			// Matches the constant given to the builder's func_205412_a and func_205413_b.
			return -26215;
		}
	}
}
