/*
 * Registers an ocean-category biome whose three surface layers are all the same block state.
 * initElements queues a deferred CustomBiome supplier, and Forge injects the registered instance
 * into biome by calberio:lavaocean. CustomBiome adds only the four default feature sets shared
 * with the other biomes, registers no spawn entries, and returns fixed ints from its client-only
 * overrides.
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
public class LavaOceanBiome extends CalberioModElements.ModElement {
	@ObjectHolder("calberio:lavaocean")
	public static final CustomBiome biome = null;

	public LavaOceanBiome(CalberioModElements instance) {
		super(instance, 318);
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
			// Two builder values are 0 here, unlike any other biome in this package, and
			// RainType.RAIN is paired with Category.OCEAN and parent name "ocean".
			super(new Biome.Builder().func_205417_d(1.0F).func_205421_a(0f).func_205420_b(0f).func_205414_c(0.5f)
					.func_205415_a(RainType.RAIN).func_205419_a(Category.OCEAN).func_205412_a(-15068924)
					.func_205413_b(-15068924).func_205418_a("ocean").func_222351_a(SurfaceBuilder.field_215396_G,
							new SurfaceBuilderConfig(Blocks.field_150353_l.func_176223_P(), Blocks.field_150353_l.func_176223_P(), Blocks.field_150353_l.func_176223_P())));
			setRegistryName("lavaocean");
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225528_a_(double posX, double posZ) {
			// Returns -15518948 at every position, the same value ExtremeBurntStoneBiome returns
			// from its first two overrides.
			return -15518948;
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225527_a_() {
			return -15518948;
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225529_c_() {
			return -15068924;
		}
	}
}
