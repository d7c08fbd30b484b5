package calberio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;

import calberio.block.TrahotstoneBlock;
import calberio.world.dimension.Kepler186fDimension;
import calberio.world.dimension.VenusDimension;
import host.Example;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;

/** Job 10: each structure feature goes to its biomes, and places its template on its ground in its dimension. */
class StructuresTest {
	private static List<ResourceLocation> biomes;
	private static Map<String, List<Biome>> gained;
	private static Map<String, ConfiguredFeature<?, ?>> features;

	/**
	 * Runs each structure's common setup again, over the biomes there are then, and keeps which biomes
	 * each gave a surface structure to. Until the biomes issue brings them, bare biomes stand for the
	 * named ones that no mob or other test names: poles, timestone and extreme_burnt_stone.
	 */
	private static synchronized void setUp() throws Exception {
		if (gained != null)
			return;
		CalberioMod mod = LoadTest.mod();
		for (String name : new String[]{"poles", "timestone", "extreme_burnt_stone"})
			if (!ForgeRegistries.BIOMES.containsKey(new ResourceLocation("calberio", name)))
				ForgeRegistries.BIOMES.register(new Biome() {
				}.setRegistryName(new ResourceLocation("calberio", name)));
		biomes = new ArrayList<>();
		ForgeRegistries.BIOMES.forEach(biome -> biomes.add(biome.getRegistryName()));
		gained = new LinkedHashMap<>();
		features = new LinkedHashMap<>();
		for (CalberioModElements.ModElement element : mod.elements.getElements()) {
			if (!element.getClass().getPackage().getName().equals("calberio.world.structure"))
				continue;
			String name = element.getClass().getSimpleName().replace("Structure", "");
			Map<Biome, Integer> before = new LinkedHashMap<>();
			ForgeRegistries.BIOMES.forEach(biome -> before.put(biome, biome.getFeatures(GenerationStage.Decoration.SURFACE_STRUCTURES).size()));
			element.init(new FMLCommonSetupEvent());
			gained.put(name, new ArrayList<>());
			for (Biome biome : ForgeRegistries.BIOMES) {
				List<ConfiguredFeature<?, ?>> now = biome.getFeatures(GenerationStage.Decoration.SURFACE_STRUCTURES);
				for (ConfiguredFeature<?, ?> feature : now.subList(before.get(biome), now.size())) {
					gained.get(name).add(biome);
					features.put(name, feature);
				}
			}
		}
	}

	@Test
	void eachStructureGoesOnlyToTheBiomesItNames() throws Exception {
		setUp();
		// the structures, and the biomes they name (none: every biome)
		String[][] rules = {{"BasaltStalactite1b BasaltStalactite2b BasaltStalactite3b", ""}, {"ColdeTree1b ColdeTree1c ColdeTree2b", "frolda"},
				{"DryHarvest", "marswastes"}, {"FrocalTree1b FrocalTree2b", "icyfield"}, {"Ices1b Ices2b Ices3c", "poles"},
				{"MiniVolcan1b MiniVolcan2b MiniVolcan3b", "timestone extreme_burnt_stone"},
				{"RabedulTree1b RabedulTree1c RabedulTree2b RabedulTree2c", "aliveocean"},
				{"RedJungleTree1b RedJungleTree1c RedJungleTree2b RedJungleTree2c RedJungleTree3b", "redjungle"}, {"Redbush", "redjungle highfield"},
				{"ShortressTree1g ShortressTree2b ShortressTree2c", "swampyvalley"}, {"SkalmaTree1b", "highfield redjungle"}, {"SkalmaTree2b", "highfield"}};
		List<String> all = new ArrayList<>();
		for (String[] rule : rules)
			for (String structure : rule[0].split(" ")) {
				all.add(structure);
				List<ResourceLocation> expected = new ArrayList<>();
				for (ResourceLocation biome : biomes)
					if (rule[1].isEmpty() || biome.func_110624_b().equals("calberio") && Arrays.asList(rule[1].split(" ")).contains(biome.func_110623_a()))
						expected.add(biome);
				List<ResourceLocation> actual = new ArrayList<>();
				gained.get(structure).forEach(biome -> actual.add(biome.getRegistryName()));
				assertEquals(expected, actual, structure);
			}
		assertEquals(30, all.size());
		assertEquals(new TreeSet<>(all), new TreeSet<>(gained.keySet()));
	}

	/** Draws as the host's random would: the roll, then 5 for each offset in a chunk, 0 for all else. */
	private static Random draws(int roll) {
		return new Random() {
			@Override
			public int nextInt(int bound) {
				return bound == 1000000 ? roll : bound == 16 ? 5 : 0;
			}
		};
	}

	@Test
	void eachStructurePlacesItsTemplateOnItsGroundInItsDimensionOnly() throws Exception {
		MinecraftServer server = Example.startServer();
		setUp();
		List<DimensionType> types = new ArrayList<>(Arrays.asList(DimensionsTest.types()));
		types.add(DimensionType.field_223227_a_);
		// structure, template, dimension, ground block (null: any), origin's height over the ground's top block, chance in a million
		Object[][] cases = {{"BasaltStalactite1b", "basaltstalactites1", VenusDimension.type, null, 0, 200000},
				{"BasaltStalactite2b", "basaltstalactites2", VenusDimension.type, null, 1, 80000},
				{"BasaltStalactite3b", "basaltstalactites3", VenusDimension.type, null, 1, 200000},
				{"MiniVolcan1b", "minivolcan1", VenusDimension.type, null, 0, 80000}, {"MiniVolcan2b", "minivolcan2", VenusDimension.type, null, 0, 80000},
				{"MiniVolcan3b", "minivolcan3", VenusDimension.type, null, 0, 80000},
				{"Ices1b", "ices1", Kepler186fDimension.type, Blocks.field_150433_aE, -3, 900000},
				{"Ices2b", "ices2", Kepler186fDimension.type, Blocks.field_150433_aE, -3, 800000},
				{"Ices3c", "ices3", Kepler186fDimension.type, Blocks.field_150433_aE, -3, 1000000}};
		int x0 = 0;
		for (Object[] c : cases) {
			ConfiguredFeature<?, ?> feature = features.get(c[0]);
			int chance = (int) c[5];
			for (DimensionType type : types) {
				ServerWorld world = server.func_71218_a(type);
				boolean own = type == c[2];
				Template template = world.func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("calberio", (String) c[1]));
				// tries on columns of their own, the ground's top at 59 (in Venus under a lava sea up to 62):
				// the highest roll that passes, the lowest that fails, and the passing roll on stone
				for (int t = 0; t < 3; t++) {
					if (t == 1 && chance == 1000000 || t == 2 && c[3] == null)
						continue;
					BlockPos pos = new BlockPos(x0 += 32, 0, 3000);
					BlockPos top = new BlockPos(pos.func_177958_n() + 13, 59, pos.func_177952_p() + 13);
					Block ground = t == 2 ? Blocks.field_150348_b : c[3] != null ? (Block) c[3] : TrahotstoneBlock.block;
					world.func_180501_a(top, ground.func_176223_P(), 2);
					for (int y = 60; type == VenusDimension.type && y <= 62; y++)
						world.func_180501_a(new BlockPos(top.func_177958_n(), y, top.func_177952_p()), Blocks.field_150353_l.func_176223_P(), 2);
					int placed = template.placements().size();
					String what = c[0] + " in " + type + ", try " + t;
					assertEquals(own, feature.place(world, null, draws(t == 1 ? chance : chance - 1), pos), what);
					boolean places = own && t == 0;
					assertEquals(placed + (places ? 1 : 0), template.placements().size(), what);
					if (places) {
						assertSame(world, template.placements().get(placed)[0], what);
						assertEquals(new BlockPos(top.func_177958_n(), 59 + (int) c[4], top.func_177952_p()), template.placements().get(placed)[1], what);
					}
				}
			}
		}
	}
}
