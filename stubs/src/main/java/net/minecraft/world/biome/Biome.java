// Stands in for Minecraft's Biome: keeps its spawn list for each classification of mob, its
// features per stage, its carvers and its surface, as its builder gave them.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.carver.ConfiguredCarver;
import net.minecraft.world.gen.carver.ICarverConfig;
import net.minecraft.world.gen.carver.WorldCarver;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Biome extends ForgeRegistryEntry<Biome> {
	private final Map<EntityClassification, List<Biome.SpawnListEntry>> spawns = new EnumMap<>(EntityClassification.class);

	public List<Biome.SpawnListEntry> func_76747_a(EntityClassification classification) {
		return spawns.computeIfAbsent(classification, c -> new ArrayList<>());
	}

	protected void func_201866_a(EntityClassification classification, Biome.SpawnListEntry entry) {
		func_76747_a(classification).add(entry);
	}

	/** A mob type that spawns in the biome: its weight and the size of its groups. */
	public static class SpawnListEntry {
		public final EntityType<?> field_200702_b;
		public final int field_76292_a;
		public final int field_76301_c;
		public final int field_76299_d;

		public SpawnListEntry(EntityType<?> entityType, int weight, int minGroupCount, int maxGroupCount) {
			this.field_200702_b = entityType;
			this.field_76292_a = weight;
			this.field_76301_c = minGroupCount;
			this.field_76299_d = maxGroupCount;
		}
	}

	private final Map<GenerationStage.Decoration, List<ConfiguredFeature<?, ?>>> features = new EnumMap<>(GenerationStage.Decoration.class);
	private final Map<GenerationStage.Carving, List<ConfiguredCarver<?>>> carvers = new EnumMap<>(GenerationStage.Carving.class);
	protected ConfiguredSurfaceBuilder<?> surfaceBuilder;

	public void func_203611_a(GenerationStage.Decoration stage, ConfiguredFeature<?, ?> feature) {
		features.computeIfAbsent(stage, s -> new ArrayList<>()).add(feature);
	}

	public void func_203609_a(GenerationStage.Carving stage, ConfiguredCarver<?> carver) {
		carvers.computeIfAbsent(stage, s -> new ArrayList<>()).add(carver);
	}

	public static <C extends ICarverConfig> ConfiguredCarver<C> func_203606_a(WorldCarver<C> carver, C config) {
		return new ConfiguredCarver<>(carver, config);
	}

	public ConfiguredSurfaceBuilder<?> func_205401_q() {
		return surfaceBuilder;
	}

	/** Host side: the features added at that stage, in the order they came. */
	public List<ConfiguredFeature<?, ?>> getFeatures(GenerationStage.Decoration stage) {
		return Collections.unmodifiableList(features.getOrDefault(stage, Collections.emptyList()));
	}

	/** Host side: the carvers added at that stage, in the order they came. */
	public List<ConfiguredCarver<?>> getCarvers(GenerationStage.Carving stage) {
		return Collections.unmodifiableList(carvers.getOrDefault(stage, Collections.emptyList()));
	}

	/**
	 * Minecraft's constructor throws when any builder setting is missing, while this stub checks
	 * only the surface builder.
	 */
	protected Biome(Biome.Builder builder) {
		if (builder.surfaceBuilder == null)
			throw new IllegalStateException("A biome needs a surface builder");
		this.surfaceBuilder = builder.surfaceBuilder;
	}

	public enum RainType {
		NONE, RAIN, SNOW
	}

	/**
	 * This enum has fewer categories than Minecraft's, which also has FOREST, MESA, SAVANNA,
	 * MUSHROOM and others.
	 */
	public enum Category {
		BEACH, DESERT, EXTREME_HILLS, ICY, JUNGLE, NETHER, OCEAN, PLAINS, RIVER, SWAMP, TAIGA
	}

	/** The biome's settings: of these the stand-in keeps the surface. */
	public static class Builder {
		private ConfiguredSurfaceBuilder<?> surfaceBuilder;

		/**
		 * The SurfaceBuilder argument is ignored here, so only the config reaches the
		 * ConfiguredSurfaceBuilder, whereas Minecraft pairs both.
		 */
		public Biome.Builder func_222351_a(SurfaceBuilder builder, SurfaceBuilderConfig config) {
			this.surfaceBuilder = new ConfiguredSurfaceBuilder<>(config);
			return this;
		}

		/**
		 * This setter and each one below ignore their argument and return the builder, unlike
		 * Minecraft's, which keeps each value.
		 */
		public Biome.Builder func_205415_a(Biome.RainType precipitation) {
			return this;
		}

		public Biome.Builder func_205419_a(Biome.Category category) {
			return this;
		}

		public Biome.Builder func_205421_a(float depth) {
			return this;
		}

		public Biome.Builder func_205420_b(float scale) {
			return this;
		}

		public Biome.Builder func_205414_c(float temperature) {
			return this;
		}

		public Biome.Builder func_205417_d(float downfall) {
			return this;
		}

		public Biome.Builder func_205412_a(int waterColor) {
			return this;
		}

		public Biome.Builder func_205413_b(int waterFogColor) {
			return this;
		}

		public Biome.Builder func_205418_a(String parent) {
			return this;
		}
	}
}
