/*
 * Defines a dry desert-category biome surfaced with mod blocks, TrahotstoneBlock on top over
 * ResistanStoneBlock. It carries only the four plain vanilla groups, with no spawns and no
 * dictionary types; because init is empty, the test expects an empty type column.
 */
package calberio.world.biome;

import calberio.CalberioModElements;
import calberio.block.ResistanStoneBlock;
import calberio.block.TrahotstoneBlock;

import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@CalberioModElements.ModElement.Tag
public class TimestoneBiome extends CalberioModElements.ModElement {
	/**
	 * Forge replaces this null with the biome registered as timestone.
	 */
	@ObjectHolder("calberio:timestone")
	public static final CustomBiome biome = null;

	public TimestoneBiome(CalberioModElements instance) {
		super(instance, 309);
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
			// Category.DESERT and RainType.NONE; the test reads the surface pair as trahotstone
			// resistanstone, and both block fields must already hold their block when this
			// constructor runs.
			super(new Biome.Builder().func_205417_d(0.0F).func_205421_a(0.1F).func_205420_b(0.2F).func_205414_c(2.0F)
					.func_205415_a(RainType.NONE).func_205419_a(Category.DESERT).func_205412_a(-6071765)
					.func_205413_b(-6071765).func_205418_a("desert").func_222351_a(SurfaceBuilder.field_215396_G,
							new SurfaceBuilderConfig(TrahotstoneBlock.block.func_176223_P(), ResistanStoneBlock.block.func_176223_P(), ResistanStoneBlock.block.func_176223_P())));
			setRegistryName("timestone");
			// Only the four groups the test prints as caves ores dungeons structures.
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225528_a_(double posX, double posZ) {
			return -3171734;
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225527_a_() {
			return -3171734;
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225529_c_() {
			// Equals the builder's func_205412_a and func_205413_b value.
			return -6071765;
		}
	}
}
