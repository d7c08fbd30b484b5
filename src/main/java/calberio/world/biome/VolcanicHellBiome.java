/*
 * Defines a nether-category biome surfaced with BasaltBlock over BlackstoneBlock, the reverse of
 * the pair the test expects for extreme_burnt_stone. It has only the four plain vanilla groups, no
 * creature spawns, and an empty init, so it has no dictionary types.
 */
package calberio.world.biome;

import calberio.CalberioModElements;
import calberio.block.BasaltBlock;
import calberio.block.BlackstoneBlock;

import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@CalberioModElements.ModElement.Tag
public class VolcanicHellBiome extends CalberioModElements.ModElement {
	/**
	 * Injected with the biome registered as volcanichell; the test fails if this path and
	 * setRegistryName drift apart.
	 */
	@ObjectHolder("calberio:volcanichell")
	public static final CustomBiome biome = null;

	public VolcanicHellBiome(CalberioModElements instance) {
		super(instance, 310);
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
			// Category.NETHER with RainType.NONE; the first block is the top layer and the second
			// the layer below it.
			super(new Biome.Builder().func_205417_d(0.0F).func_205421_a(0.4F).func_205420_b(0.6F).func_205414_c(2.0F)
					.func_205415_a(RainType.NONE).func_205419_a(Category.NETHER).func_205412_a(-4048094)
					.func_205413_b(-4048094).func_205418_a("nether").func_222351_a(SurfaceBuilder.field_215396_G,
							new SurfaceBuilderConfig(BasaltBlock.block.func_176223_P(), BlackstoneBlock.block.func_176223_P(), BlackstoneBlock.block.func_176223_P())));
			setRegistryName("volcanichell");
			// The four plain groups, listed by the test as caves ores dungeons structures.
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225528_a_(double posX, double posZ) {
			return -12968428;
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225527_a_() {
			return -12968428;
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225529_c_() {
			// Matches the builder's func_205412_a and func_205413_b.
			return -4048094;
		}
	}
}
