/*
 * Starts a server through Example.startServer() and reads the five mod dimensions back from it:
 * their registration, the settings of their generators, sky colour, sun angle and weather flags.
 * NAMES and types() share one order, so index i in every expected-value array refers to the same
 * dimension. types() builds a new array from the static type fields on each call.
 */
package calberio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

import calberio.block.DeadStoneBlock;
import calberio.block.EmptyStoneBlock;
import calberio.block.TrahotstoneBlock;
import calberio.world.dimension.*;
import host.Example;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.OverworldGenSettings;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.RegisterDimensionsEvent;
import net.minecraftforge.registries.ForgeRegistries;

/** The five dimensions at server start, their generators' settings, sky, time and weather. */
class DimensionsTest {
	static final String[] NAMES = {"mars", "mercury", "moon", "venus", "kepler186f"};

	static DimensionType[] types() {
		return new DimensionType[]{MarsDimension.type, MercuryDimension.type, MoonDimension.type, VenusDimension.type, Kepler186fDimension.type};
	}

	@Test
	void fiveDimensionsAreRegisteredOnceAtServerStart() throws Exception {
		MinecraftServer server = Example.startServer();
		Object[] holders = {MarsDimension.dimension, MercuryDimension.dimension, MoonDimension.dimension, VenusDimension.dimension,
				Kepler186fDimension.dimension};
		Class<?>[] dimensions = {MarsDimension.CustomDimension.class, MercuryDimension.CustomDimension.class, MoonDimension.CustomDimension.class,
				VenusDimension.CustomDimension.class, Kepler186fDimension.CustomDimension.class};
		DimensionType[] types = types();
		// The count is taken before the event is posted again, so the equality check shows that
		// posting it again adds nothing. The total of 6 is one more than the five dimensions
		// checked here.
		int count = DimensionType.getAll().size();
		// the event again, as when another save is loaded: nothing is registered twice
		MinecraftForge.EVENT_BUS.post(new RegisterDimensionsEvent());
		assertEquals(count, DimensionType.getAll().size());
		assertEquals(6, count);
		for (int i = 0; i < NAMES.length; i++) {
			ResourceLocation name = new ResourceLocation("calberio", NAMES[i]);
			assertNotNull(types[i], NAMES[i]);
			assertSame(types[i], DimensionType.func_193417_a(name), NAMES[i]);
			// A second call to types() must give back the same instance, so the static field was
			// not replaced.
			assertSame(types[i], types()[i], NAMES[i]);
			assertSame(ForgeRegistries.MOD_DIMENSIONS.getValue(name), holders[i], NAMES[i]);
			Dimension dimension = server.func_71218_a(types[i]).func_201675_m();
			// assertSame on the class demands exactly that CustomDimension class, not a subclass.
			assertSame(dimensions[i], dimension.getClass(), NAMES[i]);
			assertSame(types[i], dimension.func_186058_p(), NAMES[i]);
		}
	}

	@Test
	void eachGeneratorUsesItsStoneFluidAndSeaLevel() throws Exception {
		MinecraftServer server = Example.startServer();
		// Each row pairs the block expected from func_205532_l with the one expected from
		// func_205533_m, in NAMES order. Every generator's func_222530_f must be 63.
		Block[][] blocks = {{DeadStoneBlock.block, Blocks.field_150350_a}, {EmptyStoneBlock.block, Blocks.field_150350_a},
				{EmptyStoneBlock.block, Blocks.field_150350_a}, {TrahotstoneBlock.block, Blocks.field_150353_l}, {Blocks.field_150348_b, Blocks.field_150355_j}};
		for (int i = 0; i < NAMES.length; i++) {
			ChunkGenerator<?> generator = server.func_71218_a(types()[i]).func_201675_m().func_186060_c();
			OverworldGenSettings settings = (OverworldGenSettings) generator.getSettings();
			assertSame(blocks[i][0], settings.func_205532_l().func_177230_c(), NAMES[i]);
			assertSame(blocks[i][1], settings.func_205533_m().func_177230_c(), NAMES[i]);
			assertEquals(63, generator.func_222530_f(), NAMES[i]);
		}
	}

	@Test
	void skyColourTimeAndWeatherAsWritten() throws Exception {
		MinecraftServer server = Example.startServer();
		// Colour parts are written on a 0 to 255 scale and divided by 255 before comparing, so
		// Mars's first part is 207 / 255 ≈ 0.8118.
		double[][] skies = {{207, 174, 186}, {7, 7, 7}, {7, 7, 7}, {156, 127, 4}, {192, 121, 96}};
		boolean[] weather = {true, false, false, true, true};
		for (int i = 0; i < NAMES.length; i++) {
			Dimension dimension = server.func_71218_a(types()[i]).func_201675_m();
			Vec3d sky = dimension.func_76562_b(0.3f, 1f);
			assertEquals(skies[i][0] / 255, sky.field_72450_a, 1e-9, NAMES[i]);
			assertEquals(skies[i][1] / 255, sky.field_72448_b, 1e-9, NAMES[i]);
			assertEquals(skies[i][2] / 255, sky.field_72449_c, 1e-9, NAMES[i]);
			// a quarter day in the sun is highest (0), at three quarters lowest (0.5); 0 ticks gives 0.7845
			assertEquals(0f, dimension.func_76563_a(6000, 0f), 1e-6, NAMES[i]);
			// 42000 ticks is one whole day of 24000 ticks plus 18000, which is three quarters of
			// the next day.
			assertEquals(0.5f, dimension.func_76563_a(42000, 0f), 1e-6, NAMES[i]);
			assertEquals((1.5 + 0.5 + Math.sqrt(0.5) / 2) / 3, dimension.func_76563_a(0, 0f), 1e-6, NAMES[i]);
			// A one-element array lets the lambda record whether updateWeather ran it. The same
			// flag must also govern rain, snow and ice, and lightning.
			boolean[] ran = {false};
			dimension.updateWeather(() -> ran[0] = true);
			assertEquals(weather[i], ran[0], NAMES[i]);
			assertEquals(weather[i], dimension.canDoRainSnowIce(null), NAMES[i]);
			assertEquals(weather[i], dimension.canDoLightning(null), NAMES[i]);
		}
	}
}
