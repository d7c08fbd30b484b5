/*
 * Registers a dimension whose terrain comes from an overworld-style generator and whose biomes are
 * picked at random from eleven mod biomes. Registration runs over two buses: the ModDimension goes
 * in on the mod bus, the DimensionType is created or fetched on the Forge bus, and common setup
 * fills dimensionBiomes. When the dimension asks for its generator, a BiomeProviderCustom built
 * from dimensionBiomes lays out biome cells through a chain of noise layers and gives each biome
 * one cave carver. dimensionBiomes must therefore be filled before any provider is built.
 */
package calberio.world.dimension;

import com.google.common.collect.ImmutableSet;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.LongFunction;

import javax.annotation.Nullable;

import calberio.CalberioModElements;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.IExtendedNoiseRandom;
import net.minecraft.world.gen.INoiseRandom;
import net.minecraft.world.gen.LazyAreaLayerContext;
import net.minecraft.world.gen.OverworldChunkGenerator;
import net.minecraft.world.gen.OverworldGenSettings;
import net.minecraft.world.gen.area.IAreaFactory;
import net.minecraft.world.gen.area.LazyArea;
import net.minecraft.world.gen.carver.CaveWorldCarver;
import net.minecraft.world.gen.feature.ProbabilityConfig;
import net.minecraft.world.gen.layer.IslandLayer;
import net.minecraft.world.gen.layer.Layer;
import net.minecraft.world.gen.layer.ZoomLayer;
import net.minecraft.world.gen.layer.traits.IC0Transformer;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ModDimension;
import net.minecraftforge.common.extensions.IForgeDimension;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.RegisterDimensionsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@CalberioModElements.ModElement.Tag
public class Kepler186fDimension extends CalberioModElements.ModElement {
	@ObjectHolder("calberio:kepler186f")
	public static final ModDimension dimension = null;
	/**
	 * Set on every RegisterDimensionsEvent, whether the type was just registered or already
	 * existed.
	 */
	public static DimensionType type = null;
	/**
	 * Shared by BiomeLayerCustom and BiomeProviderCustom; it stays null until init runs, and the
	 * array order decides which index stands for which biome.
	 */
	private static Biome[] dimensionBiomes;
	public Kepler186fDimension(CalberioModElements instance) {
		super(instance, 317);
		// The Forge bus delivers RegisterDimensionsEvent and the mod bus delivers the ModDimension
		// registry event, so this element listens on both.
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerDimension(RegistryEvent.Register<ModDimension> event) {
		event.getRegistry().register(new CustomModDimension().setRegistryName("kepler186f"));
	}
	@SubscribeEvent
	public void onRegisterDimensionsEvent(RegisterDimensionsEvent event) {
		// Registers only when no type of this name exists yet, so a repeated event does not
		// register it twice; the final true is the Forge sky-light flag.
		if (DimensionType.func_193417_a(new ResourceLocation("calberio:kepler186f")) == null) {
			DimensionManager.registerDimension(new ResourceLocation("calberio:kepler186f"), dimension, null, true);
		}
		Kepler186fDimension.type = DimensionType.func_193417_a(new ResourceLocation("calberio:kepler186f"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Looked up by name after registration, so each name must match a biome's setRegistryName;
		// the test checks that every such name resolves. The array length, 11, is what
		// BiomeLayerCustom hands to the noise context.
		dimensionBiomes = new Biome[]{
			ForgeRegistries.BIOMES.getValue(new ResourceLocation("calberio:redjungle")), 
			ForgeRegistries.BIOMES.getValue(new ResourceLocation("calberio:aliveocean")), 
			ForgeRegistries.BIOMES.getValue(new ResourceLocation("calberio:icyfield")), 
			ForgeRegistries.BIOMES.getValue(new ResourceLocation("calberio:frolda")), 
			ForgeRegistries.BIOMES.getValue(new ResourceLocation("calberio:swampyvalley")), 
			ForgeRegistries.BIOMES.getValue(new ResourceLocation("calberio:poles")), 
			ForgeRegistries.BIOMES.getValue(new ResourceLocation("calberio:highfield")), 
			ForgeRegistries.BIOMES.getValue(new ResourceLocation("calberio:snowyaliveocean")), 
			ForgeRegistries.BIOMES.getValue(new ResourceLocation("calberio:exomountains")), 
			ForgeRegistries.BIOMES.getValue(new ResourceLocation("calberio:colddesert")), 
			ForgeRegistries.BIOMES.getValue(new ResourceLocation("calberio:lavaocean"))
		};
	}
	public static class CustomModDimension extends ModDimension {
		/**
		 * Forge calls the factory with the world and the type, which matches the two-argument
		 * CustomDimension constructor.
		 */
		public BiFunction<World, DimensionType, ? extends Dimension> getFactory() {
			return CustomDimension::new;
		}

	}

	public static class CustomDimension extends Dimension {
		private BiomeProviderCustom biomeProviderCustom = null;
		public CustomDimension(World world, DimensionType type) {
			super(world, type, 0);
			this.field_76576_e = false;
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public Vec3d func_76562_b(float celestialAngle, float partialTicks) {
			// Constant whatever the celestial angle and partial ticks.
			return new Vec3d(0.752941176471, 0.474509803922, 0.376470588235);
		}

		@Override
		public ChunkGenerator<?> func_186060_c() {
			// Built once per dimension instance and reused by every generator this method returns,
			// so the carver-adding constructor does not run on each call.
			if (biomeProviderCustom == null) {
				biomeProviderCustom = new BiomeProviderCustom(this.field_76579_a);
			}
			// A new generator on each call, all sharing the one provider.
			return new ChunkProviderModded(this.field_76579_a, biomeProviderCustom);
		}

		@Override
		public boolean func_76569_d() {
			return true;
		}

		@Override
		public boolean func_76567_e() {
			return true;
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public boolean func_76568_b(int x, int z) {
			return false;
		}

		@Override
		public IForgeDimension.SleepResult canSleepAt(PlayerEntity player, BlockPos pos) {
			return IForgeDimension.SleepResult.ALLOW;
		}

		@Override
		@Nullable
		public BlockPos func_206920_a(ChunkPos chunkPos, boolean checkValid) {
			return null;
		}

		@Override
		@Nullable
		public BlockPos func_206921_a(int x, int z, boolean checkValid) {
			return null;
		}

		@Override
		public boolean func_177500_n() {
			return true;
		}

		@Override
		@SuppressWarnings("deprecation")
		public float func_76563_a(long worldTime, float partialTicks) {
			// worldTime 6000 gives 0.0 here and 24000 gives 0.75 before func_181162_h is applied.
			double dayFraction = MathHelper.func_181162_h(worldTime / 24000.0D - 0.25D);
			// With dayFraction d this is 0.5 - cos(πd)/2: d = 0 gives 0, d = 0.5 gives 0.5 and d =
			// 1 gives 1.
			double cosineCurve = 0.5D - Math.cos(dayFraction * Math.PI) / 2.0D;
			// Blends d two to one with that curve: d = 0.5 gives (1 + 0.5) / 3 = 0.5, and d = 0.25
			// gives (0.5 + 0.1464) / 3 ≈ 0.2155.
			return (float) (dayFraction * 2.0D + cosineCurve) / 3.0F;
		}
	}

	public static class ChunkProviderModded extends OverworldChunkGenerator {
		private static final int SEALEVEL = 63;
		public ChunkProviderModded(IWorld world, BiomeProvider provider) {
			// Anonymous settings replace two block states; func_205532_l returns the block the
			// cave carver below lists first and that the test treats as this dimension's stone.
			super(world, provider, new OverworldGenSettings() {
				@Override
				public BlockState func_205532_l() {
					return Blocks.field_150348_b.func_176223_P();
				}
				@Override
				public BlockState func_205533_m() {
					return Blocks.field_150355_j.func_176223_P();
				}
			});
			this.field_222558_e.func_202423_a(5349);
		}

		@Override
		public int func_222530_f() {
			return SEALEVEL;
		}

		/**
		 * Left empty, so the OverworldChunkGenerator version of this method does nothing for this
		 * dimension.
		 */
		@Override
		public void func_203222_a(ServerWorld p_203222_1_, boolean p_203222_2_, boolean p_203222_3_) {
		}
	}

	/**
	 * Ignores the incoming value from the parent island layer, so every cell of that layer becomes
	 * a random biome from dimensionBiomes.
	 */
	public static class BiomeLayerCustom implements IC0Transformer {
		@Override
		public int func_202726_a(INoiseRandom context, int value) {
			// The context picks an index with the array length as its bound, and
			// Registry.field_212624_m turns the chosen biome into the int that the layer stack
			// passes along.
			return Registry.field_212624_m.func_148757_b(dimensionBiomes[context.func_202696_a(Kepler186fDimension.dimensionBiomes.length)]);
		}
	}

	public static class BiomeProviderCustom extends BiomeProvider {
		private Layer genBiomes;
		// the biomes that carry this dimension's carver already: a provider built again adds none
		private static final Set<Biome> biomesWithCaves = new HashSet<>();
		public BiomeProviderCustom(World world) {
			// Duplicates in dimensionBiomes collapse in the HashSet passed up.
			super(new HashSet<>(Arrays.asList(Kepler186fDimension.dimensionBiomes)));
			// Seeded from the world, so the same seed gives the same layout; the test checks this
			// with seeds 186 and 187.
			this.genBiomes = this.getBiomeLayer(world.func_72905_C());

			for (Biome biome : field_226837_c_) {
				// add both checks and records the biome; the set is static and this class only
				// ever adds to it, so the mark outlives both the provider and the world.
				if (!biomesWithCaves.add(biome))
					continue;
				// Attaches an anonymous CaveWorldCarver at the AIR stage; its class is enclosed by
				// BiomeProviderCustom, which is how the test counts it and how describe keeps it
				// out of caves.
				biome.func_203609_a(GenerationStage.Carving.AIR,
						Biome.func_203606_a(new CaveWorldCarver(ProbabilityConfig::func_214645_a, 256) {
							{
								// Carvable blocks are the generator's stone plus this biome's top
								// and under surface blocks; the test checks that all three are
								// carved and that Blocks.field_150347_e, outside the set, is not.
								this.field_222718_j = ImmutableSet.of(Blocks.field_150348_b.func_176223_P().func_177230_c(),
										biome.func_205401_q().func_215452_a().func_204108_a().func_177230_c(),
										biome.func_205401_q().func_215452_a().func_204109_b().func_177230_c());
							}
						},
								new ProbabilityConfig(0.14285715F)));
			}
		}

		public Biome func_225526_b_(int x, int y, int z) {
			// y is ignored, so a whole column shares one biome.
			return this.genBiomes.func_215738_a(x, z);
		}

		private Layer getBiomeLayer(long seed) {
			// Every layer gets the same world seed; the contexts differ only by the long passed to
			// apply.
			LongFunction<IExtendedNoiseRandom<LazyArea>> contextFactory = (p_205006_2_) -> {
				return new LazyAreaLayerContext(25, seed, p_205006_2_);
			};
			// Base layer; BiomeLayerCustom discards its values and keeps only the cell grid.
			IAreaFactory<LazyArea> parentLayer = IslandLayer.INSTANCE.func_202823_a(contextFactory.apply(1L));
			IAreaFactory<LazyArea> biomeLayer = new BiomeLayerCustom().func_202713_a(contextFactory.apply(200L),
					parentLayer);
			// Six zooms each double the resolution, so one biome cell ends up 2^6 = 64 blocks
			// wide, the cell size the test samples on.
			biomeLayer = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(1000L), biomeLayer);
			biomeLayer = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(1001L), biomeLayer);
			biomeLayer = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(1002L), biomeLayer);
			biomeLayer = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(1003L), biomeLayer);
			biomeLayer = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(1004L), biomeLayer);
			biomeLayer = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(1005L), biomeLayer);
			return new Layer(biomeLayer);
		}

	}
}
