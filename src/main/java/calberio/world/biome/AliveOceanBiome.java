/*
 * Defines the aliveocean biome and adds a supplier for it to elements.biomes, so CustomBiome is
 * constructed only when that list is consumed. Forge fills the static biome field through
 * @ObjectHolder once the entry is registered, and init then tags that instance as BEACH in the
 * BiomeDictionary. The constructor sets builder values, surface blocks, default features, one
 * extra vegetal feature and three creature spawns.
 */
package calberio.world.biome;

import calberio.CalberioModElements;
import calberio.entity.GothardEntity;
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
public class AliveOceanBiome extends CalberioModElements.ModElement {
	/**
	 * Null until the entry named by setRegistryName in CustomBiome is registered; init reads it
	 * during common setup, so the two ids must name the same entry.
	 */
	@ObjectHolder("calberio:aliveocean")
	public static final CustomBiome biome = null;
	public AliveOceanBiome(CalberioModElements instance) {
		super(instance, 166);
	}

	@Override
	public void initElements() {
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		BiomeDictionary.addTypes(biome, BiomeDictionary.Type.BEACH);
	}

	static class CustomBiome extends Biome {
		public CustomBiome() {
			// SurfaceBuilderConfig takes Blocks.field_196658_i as top material and
			// Blocks.field_150346_d as both under and underwater material.
			super(new Biome.Builder().func_205417_d(0.0f).func_205421_a(0.3f).func_205420_b(0.3f).func_205414_c(0.7f).func_205415_a(Biome.RainType.NONE)
					.func_205419_a(Biome.Category.BEACH).func_205412_a(-39373).func_205413_b(-39373).func_205418_a("beach")
					.func_222351_a(SurfaceBuilder.field_215396_G, new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(),
							Blocks.field_150346_d.func_176223_P(), Blocks.field_150346_d.func_176223_P())));
			setRegistryName("aliveocean");
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
			DefaultBiomeFeatures.func_222333_d(this);
			// The value 6 reaches placement field_215018_d through FrequencyConfig.
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_227248_z_.func_225566_b_(DefaultBiomeFeatures.field_226826_u_)
					.func_227228_a_(Placement.field_215018_d.func_227446_a_(new FrequencyConfig(6))));
			// Each of the three creature entries has weight 15 and groups of 1 to 5, so among
			// these three each one gets 15 of 45, or a third. The entity fields must already be
			// assigned when the supplier builds this biome.
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(SheeftEntity.entity, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(GothardEntity.entity, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(StrantEntity.entity, 15, 1, 5));
		}

		/**
		 * Ignores posX and posZ, so the whole biome gets one value; like the two overrides below,
		 * it exists only on the client.
		 */
		@OnlyIn(Dist.CLIENT)
		public int func_225528_a_(double posX, double posZ) {
			return -4441798;
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225527_a_() {
			return -4441798;
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225529_c_() {
			// Returns the same constant passed to the builder's func_205412_a and func_205413_b.
			return -39373;
		}
	}
}
