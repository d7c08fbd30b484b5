/*
 * Registers a snowy extreme-hills biome with the mod's element system. initElements queues a
 * supplier that builds CustomBiome on demand, and Forge later injects the registered instance into
 * the static biome field by its calberio:exomountains id. CustomBiome sets its climate values,
 * category, parent name "snowy_mountains" and surface layers through the builder, adds four
 * default feature sets, and returns fixed ints from three client-only overrides.
 */
package calberio.world.biome;

import calberio.CalberioModElements;

import net.minecraft.block.Blocks;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@CalberioModElements.ModElement.Tag
public class ExoMountainsBiome extends CalberioModElements.ModElement {
	/**
	 * Null until Forge's ObjectHolder injection fills it after registration, so any read before
	 * then yields null.
	 */
	@ObjectHolder("calberio:exomountains")
	public static final CustomBiome biome = null;

	public ExoMountainsBiome(CalberioModElements instance) {
		super(instance, 319);
	}

	@Override
	public void initElements() {
		// The lambda defers construction until whoever holds elements.biomes calls the supplier,
		// so no biome exists when this element is created.
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	static class CustomBiome extends Biome {
		public CustomBiome() {
			// The value -13057 goes to two builder calls here and is also returned by two
			// overrides below, so changing it means editing four places.
			super(new Biome.Builder().func_205417_d(1f).func_205421_a(0.4f).func_205420_b(0.8f).func_205414_c(-0.05f)
					.func_205415_a(RainType.SNOW).func_205419_a(Category.EXTREME_HILLS).func_205412_a(-13057)
					.func_205413_b(-13057).func_205418_a("snowy_mountains").func_222351_a(SurfaceBuilder.field_215396_G,
							new SurfaceBuilderConfig(Blocks.field_150433_aE.func_176223_P(), Blocks.field_196604_cC.func_176223_P(), Blocks.field_196604_cC.func_176223_P())));
			setRegistryName("exomountains");
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225528_a_(double posX, double posZ) {
			return -13057;
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225527_a_() {
			return -13057;
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225529_c_() {
			return -3355393;
		}
	}
}
