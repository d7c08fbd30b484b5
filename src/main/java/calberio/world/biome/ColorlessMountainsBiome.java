/*
 * Defines the colorlessmountains biome, built lazily through the supplier added to elements.biomes
 * and injected into biome by @ObjectHolder. Its surface uses the mod's WhiteSandBlock and
 * EmptyStoneBlock. It gets four default-feature passes and no extra decoration or spawns.
 */
package calberio.world.biome;

import calberio.CalberioModElements;
import calberio.block.EmptyStoneBlock;
import calberio.block.WhiteSandBlock;

import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@CalberioModElements.ModElement.Tag
public class ColorlessMountainsBiome extends CalberioModElements.ModElement {
	@ObjectHolder("calberio:colorlessmountains")
	public static final CustomBiome biome = null;
	public ColorlessMountainsBiome(CalberioModElements instance) {
		super(instance, 304);
	}

	@Override
	public void initElements() {
		elements.biomes.add(() -> new CustomBiome());
	}

	/**
	 * Left empty, so this biome gets no BiomeDictionary types.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	static class CustomBiome extends Biome {
		public CustomBiome() {
			// WhiteSandBlock is the top material and EmptyStoneBlock the under and underwater
			// material; both block fields must be set before the supplier constructs this biome.
			super(new Biome.Builder().func_205417_d(0.0f).func_205421_a(0.2f).func_205420_b(0.6f).func_205414_c(0.5f).func_205415_a(Biome.RainType.NONE)
					.func_205419_a(Biome.Category.EXTREME_HILLS).func_205412_a(-14329397).func_205413_b(-14329397).func_205418_a("snowy_mountains")
					.func_222351_a(SurfaceBuilder.field_215396_G,
							new SurfaceBuilderConfig(WhiteSandBlock.block.func_176223_P(), EmptyStoneBlock.block.func_176223_P(),
									EmptyStoneBlock.block.func_176223_P())));
			setRegistryName("colorlessmountains");
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225528_a_(double posX, double posZ) {
			// Same value for every posX and posZ.
			return -11090543;
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225527_a_() {
			return -11090543;
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225529_c_() {
			// Differs from the -14329397 passed to the builder's func_205412_a and func_205413_b.
			return -16316665;
		}
	}
}
