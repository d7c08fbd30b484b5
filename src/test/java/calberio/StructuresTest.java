/*
 * Checks the mod's structure features in two ways: which biomes received them during loading, and
 * what placing one does in each dimension. setUp runs once and walks every biome's
 * surface-structure features. It keeps those whose feature class is nested in a class of the
 * calberio.world.structure package, recording each structure's biomes in registry order plus one
 * configured feature. The placement test lays a one-block ground column in a running server's
 * worlds. It then drives each feature with a scripted Random, so the chance roll and the offsets
 * are fixed.
 */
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
import net.minecraftforge.registries.ForgeRegistries;

/** Each structure feature goes to its biomes, and places its template on its ground in its dimension. */
class StructuresTest {
	/**
	 * Both maps are static, filled once by setUp and shared by both tests.
	 */
	private static Map<String, List<Biome>> gained;
	private static Map<String, ConfiguredFeature<?, ?>> features;

	/** The biomes each structure gave a surface structure to while the mod loaded, and one of those features. */
	private static synchronized void setUp() throws Exception {
		// Later calls reuse the filled maps. synchronized keeps two tests running at once from
		// filling them twice.
		if (gained != null)
			return;
		LoadTest.mod();
		gained = new LinkedHashMap<>();
		features = new LinkedHashMap<>();
		for (Biome biome : ForgeRegistries.BIOMES)
			for (ConfiguredFeature<?, ?> feature : biome.getFeatures(GenerationStage.Decoration.SURFACE_STRUCTURES)) {
				// getEnclosingClass is null for a top-level feature class, so such features are
				// skipped.
				Class<?> structure = feature.feature.getClass().getEnclosingClass();
				if (structure == null || !structure.getPackage().getName().equals("calberio.world.structure"))
					continue;
				// A nested feature in a class named XStructure is recorded under X.
				String name = structure.getSimpleName().replace("Structure", "");
				gained.computeIfAbsent(name, n -> new ArrayList<>()).add(biome);
				// put overwrites, so the kept feature comes from the last biome, in registry
				// order, that has the structure.
				features.put(name, feature);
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
				// The expected list is built in registry order, the same order setUp walked, so
				// the lists compare element by element. Names from other namespaces keep their
				// prefix, so they never match a listed path.
				for (Biome biome : ForgeRegistries.BIOMES)
					if (rule[1].isEmpty() || Arrays.asList(rule[1].split(" ")).contains(biome.getRegistryName().toString().replace("calberio:", "")))
						expected.add(biome.getRegistryName());
				List<ResourceLocation> actual = new ArrayList<>();
				// A structure that gained no biome has no list here, so the test fails at this
				// line.
				gained.get(structure).forEach(biome -> actual.add(biome.getRegistryName()));
				assertEquals(expected, actual, structure);
			}
		// 30 is the number of names in the table. The set comparison then catches any structure
		// that was loaded but is missing from the table.
		assertEquals(30, all.size());
		assertEquals(new TreeSet<>(all), new TreeSet<>(gained.keySet()));
	}

	/** Draws as the host's random would: the roll, then 5 for each offset in a chunk, 0 for all else. */
	private static Random draws(int roll) {
		// Only nextInt(int) is scripted. Since try 0 passes chance - 1 and expects a placement
		// while try 1 passes chance and expects none, a roll below the chance passes: for
		// DryHarvest, 599 places and 600 does not.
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
		// Every mod dimension plus the overworld, so each feature is also tried away from home.
		List<DimensionType> types = new ArrayList<>(Arrays.asList(DimensionsTest.types()));
		types.add(DimensionType.field_223227_a_);
		// structure, template, dimension, ground block (-: any), origin's height over the ground's top block, chance in a million
		String[] cases = {"BasaltStalactite1b basaltstalactites1 venus - 0 200000", "BasaltStalactite2b basaltstalactites2 venus - 1 80000",
				"BasaltStalactite3b basaltstalactites3 venus - 1 200000", "ColdeTree1b coldetree1 kepler186f grass 1 1000000",
				"ColdeTree1c coldetree1 kepler186f grass 1 1000000", "ColdeTree2b coldetree1 kepler186f grass 1 1000000", "DryHarvest dryharvest mars - 0 600",
				"FrocalTree1b frocaltree1 kepler186f grass 1 999999", "FrocalTree2b frocaltree2 kepler186f grass 1 999999",
				"Ices1b ices1 kepler186f snow -3 900000", "Ices2b ices2 kepler186f snow -3 800000", "Ices3c ices3 kepler186f snow -3 1000000",
				"MiniVolcan1b minivolcan1 venus - 0 80000", "MiniVolcan2b minivolcan2 venus - 0 80000", "MiniVolcan3b minivolcan3 venus - 0 80000",
				"RabedulTree1b rabedultree1 kepler186f grass 1 1000000", "RabedulTree1c rabedultree1 kepler186f grass 1 1000000",
				"RabedulTree2b rabedultree2 kepler186f grass 1 1000000", "RabedulTree2c rabedultree2 kepler186f grass 1 1000000",
				"RedJungleTree1b redjungletree1 kepler186f grass -1 1000000", "RedJungleTree1c redjungletree1 kepler186f grass -1 1000000",
				"RedJungleTree2b redjungletree2 kepler186f grass -1 1000000", "RedJungleTree2c redjungletree2 kepler186f grass -1 1000000",
				"RedJungleTree3b redjungletree3 kepler186f grass 0 1000000", "Redbush redbush kepler186f grass -3 999000",
				"ShortressTree1g shortresstree1 kepler186f grass 1 1000000", "ShortressTree2b shortresstree2 kepler186f grass 1 500000",
				"ShortressTree2c shortresstree2 kepler186f grass 1 500000", "SkalmaTree1b skalmatree1 kepler186f grass 0 1000000",
				"SkalmaTree2b skalmatree2 kepler186f grass 0 1000000"};
		// x0 moves 32 blocks per try, so every try works on an untouched column.
		int x0 = 0;
		for (String row : cases) {
			String[] c = row.split(" ");
			ConfiguredFeature<?, ?> feature = features.get(c[0]);
			// Grass or snow ground is laid as given. A "-" leaves own null, and the column then
			// gets a trahotstone block.
			Block own = c[3].equals("grass") ? Blocks.field_196658_i : c[3].equals("snow") ? Blocks.field_150433_aE : null;
			int chance = Integer.parseInt(c[5]);
			for (DimensionType type : types) {
				ServerWorld world = server.func_71218_a(type);
				// Home is the dimension registered under calberio and the case's dimension name.
				boolean home = type == DimensionType.func_193417_a(new ResourceLocation("calberio", c[2]));
				// The template is looked up per world. Its placements() list records one entry per
				// placement, holding the world and the origin.
				Template template = world.func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("calberio", c[1]));
				// tries on columns of their own, the ground's top at 59 (in Venus under a lava sea up to 62):
				// the highest roll that passes, the lowest that fails, and the passing roll on stone
				for (int t = 0; t < 3; t++) {
					// Try 1 is skipped when the chance is a million, because the highest roll,
					// 999999, still passes. Try 2 is skipped when any ground is allowed, because
					// then no block is wrong.
					if (t == 1 && chance == 1000000 || t == 2 && own == null)
						continue;
					BlockPos pos = new BlockPos(x0 += 32, 0, 3000);
					// The asserted origin shares this x and z, so the feature's offsets from the
					// scripted draws land 13 blocks in from pos on both axes.
					BlockPos top = new BlockPos(pos.func_177958_n() + 13, 59, pos.func_177952_p() + 13);
					Block ground = t == 2 ? Blocks.field_150348_b : own != null ? own : TrahotstoneBlock.block;
					world.func_180501_a(top, ground.func_176223_P(), 2);
					// In Venus three lava blocks sit above the ground, so the feature must find
					// its ground beneath the lava.
					for (int y = 60; type == VenusDimension.type && y <= 62; y++)
						world.func_180501_a(new BlockPos(top.func_177958_n(), y, top.func_177952_p()), Blocks.field_150353_l.func_176223_P(), 2);
					int placed = template.placements().size();
					String what = c[0] + " in " + type + ", try " + t;
					// The return value only tells home from away. It is true at home even when the
					// roll fails or the ground is stone, and false everywhere else, so whether
					// anything was placed is read from placements().
					assertEquals(home, feature.place(world, null, draws(t == 1 ? chance : chance - 1), pos), what);
					boolean places = home && t == 0;
					// Exactly one new placement is allowed, and only at home on try 0.
					assertEquals(placed + (places ? 1 : 0), template.placements().size(), what);
					if (places) {
						assertSame(world, template.placements().get(placed)[0], what);
						// The origin's height is 59 plus the table's offset, so Ices at -3 sit at
						// 56 and ColdeTree at 1 sits at 60.
						assertEquals(new BlockPos(top.func_177958_n(), 59 + Integer.parseInt(c[4]), top.func_177952_p()), template.placements().get(placed)[1], what);
					}
				}
			}
		}
	}
}
