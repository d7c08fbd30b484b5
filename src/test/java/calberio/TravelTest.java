/*
 * Drives the map block and its screen against a running server. clickMap makes a poisoned
 * overworld server player with a set position and rotation, right-clicks the block at MAP, and
 * returns the player. The tests then read the opened container, the client screen the click
 * produced, and the packets sent on the player's connection. Pressing a screen button runs the
 * travel for that button's world. The tests check the destination, the position, the kept rotation
 * and the packet sequence, the Moon's exception for an iron block, and that procedures lacking a
 * dependency log it and move nothing.
 */
package calberio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.jupiter.api.Test;

import calberio.block.MapOfTheAncientBlock;
import calberio.gui.GMOTAGui;
import calberio.procedures.*;
import calberio.world.dimension.*;
import host.Example;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

/** The Map of the Ancient opens its screen, whose buttons send the player to six worlds. */
class TravelTest {
	/**
	 * The clicked position, which the server's and the client's containers must both report.
	 */
	private static final BlockPos MAP = new BlockPos(3, 70, -2);

	/** A server player in the overworld, turned one way and poisoned, right-clicks the map. */
	private static ServerPlayerEntity clickMap() throws Exception {
		MinecraftServer server = Example.startServer();
		ServerPlayerEntity player = new ServerPlayerEntity(server.func_71218_a(DimensionType.field_223227_a_));
		player.func_70107_b(5, 71, -2);
		// This rotation must survive every travel unchanged.
		player.field_70177_z = 30;
		player.field_70125_A = -10;
		// Poison for 60 ticks, re-sent as "poison 60" when the player travels.
		player.func_195064_c(new EffectInstance(Effects.field_76436_u, 60, 0));
		assertEquals(ActionResultType.SUCCESS, click(player));
		return player;
	}

	private static ActionResultType click(PlayerEntity player) {
		Block map = MapOfTheAncientBlock.block;
		// A null player clicks in a fresh World(false).
		World world = player == null ? new World(false) : player.field_70170_p;
		return map.func_225533_a_(map.func_176223_P(), world, MAP, player, Hand.MAIN_HAND, new BlockRayTraceResult(Direction.UP, MAP));
	}

	private static GMOTAGui.GuiWindow screen() {
		// The cast fails if the click opened any other kind of screen.
		return (GMOTAGui.GuiWindow) Minecraft.getInstance().currentScreen;
	}

	/**
	 * Each packet's toString, in the order the player's connection recorded it.
	 */
	private static List<String> sent(ServerPlayerEntity player) {
		List<String> packets = new ArrayList<>();
		for (IPacket packet : player.field_71135_a.sent())
			packets.add(packet.toString());
		return packets;
	}

	@Test
	void rightClickingTheMapOpensItsContainerAndScreen() throws Exception {
		ServerPlayerEntity player = clickMap();
		GMOTAGui.GuiContainerMod container = (GMOTAGui.GuiContainerMod) player.field_71070_bA;
		assertSame(ForgeRegistries.CONTAINERS.getValue(new ResourceLocation("calberio:gmota")), container.getType());
		assertEquals(MAP, container.pos);
		// The container holds exactly one slot, under key 0.
		assertEquals(Arrays.asList(0), new ArrayList<>(container.get().keySet()));
		// the client's own container, made from what the server sent, and its screen
		assertNotSame(container, screen().getContainer());
		assertEquals(MAP, screen().getContainer().pos);
		List<String> labels = new ArrayList<>();
		for (Button button : screen().buttons)
			labels.add(button.getMessage());
		// Button order is fixed, and button i must lead to types[i] in the next test.
		assertEquals("[Earth, Mars, Mercury, Moon, Venus, Kepler-186f]", labels.toString());
		// a player that is not the server's opens nothing
		PlayerEntity client = new PlayerEntity(new World(true));
		assertEquals(ActionResultType.SUCCESS, click(client));
		assertNull(client.field_71070_bA);
	}

	@Test
	void eachButtonMovesThePlayerAboveItsWorldsSpawnWithItsRotation() throws Exception {
		MinecraftServer server = Example.startServer();
		DimensionType[] types = {DimensionType.field_223227_a_, MarsDimension.type, MercuryDimension.type, MoonDimension.type, VenusDimension.type,
				Kepler186fDimension.type};
		for (int i = 0; i < types.length; i++)
			server.func_71218_a(types[i]).setSpawnPoint(new BlockPos(10 * i, 60 + i, -i));
		for (int i = 0; i < types.length; i++) {
			// A fresh click for each button, because the previous player has already moved.
			ServerPlayerEntity player = clickMap();
			screen().buttons.get(i).onPress();
			ServerWorld world = server.func_71218_a(types[i]);
			String name = screen().buttons.get(i).getMessage();
			assertSame(world, player.field_70170_p, name);
			assertEquals(Arrays.asList(10.0 * i, 61.0 + i, (double) -i), Arrays.asList(player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_()), name);
			assertEquals(Arrays.asList(30f, -10f), Arrays.asList(player.field_70177_z, player.field_70125_A), name);
			assertTrue(player.isInvulnerableDimensionChange(), name);
			// Exactly these four packets in this order: the game-state change, the abilities, the
			// poison from clickMap re-sent, and a sound event at the origin.
			assertEquals(Arrays.asList("SChangeGameStatePacket{4, 0.0}", "SPlayerAbilitiesPacket{" + player.field_71075_bZ + "}",
					"SPlayEntityEffectPacket{" + player.func_145782_y() + ", poison 60}", "SPlaySoundEventPacket{1032, " + BlockPos.field_177992_a + ", 0, false}"),
					sent(player), name);
		}
	}

	@Test
	void theMoonButtonEmptiesSlotZeroInsteadForAPlayerHoldingAnIronBlock() throws Exception {
		ServerPlayerEntity player = clickMap();
		World overworld = player.field_70170_p;
		// The player carries one iron block, and slot 0 is then given a stack of three.
		player.field_71071_by.add(new ItemStack(Blocks.field_150339_S, 1));
		Slot slot = ((GMOTAGui.GuiContainerMod) player.field_71070_bA).get().get(0);
		slot.func_75215_d(new ItemStack(Blocks.field_150339_S, 3));
		// Button 3 is the Moon. Instead of travelling, it empties slot 0 and leaves the player in
		// place at x 5 with no packets sent.
		screen().buttons.get(3).onPress();
		assertTrue(slot.getStack().func_190926_b());
		assertSame(overworld, player.field_70170_p);
		assertEquals(5.0, player.func_226277_ct_());
		assertTrue(sent(player).isEmpty());
		// the iron block stops only the Moon
		screen().buttons.get(1).onPress();
		assertSame(Example.startServer().func_71218_a(MarsDimension.type), player.field_70170_p);
	}

	@Test
	void aMissingEntityIsLoggedAndNothingMoves() throws Exception {
		World overworld = Example.startServer().func_71218_a(DimensionType.field_223227_a_);
		ServerPlayerEntity player = new ServerPlayerEntity(overworld);
		// System.err is swapped so the logged errors can be read. The finally block restores it
		// even if a call throws.
		PrintStream err = System.err;
		ByteArrayOutputStream errors = new ByteArrayOutputStream();
		System.setErr(new PrintStream(errors, true));
		try {
			// A null player only logs the missing entity, and the click still reports SUCCESS.
			assertEquals(ActionResultType.SUCCESS, click(null));
			// Each call supplies the entity and two of x, y and z, so each logs its own missing
			// coordinate.
			for (String key : new String[]{"x", "y", "z"}) {
				HashMap<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", player);
				for (String other : new String[]{"x", "y", "z"})
					if (!other.equals(key))
						dependencies.put(other, 0);
				GMOTABUTTONGUIProcedure.executeProcedure(dependencies);
			}
			EarthTravelProcedure.executeProcedure(new HashMap<>());
			MarsTravelProcedure.executeProcedure(new HashMap<>());
			MercuryTravelProcedure.executeProcedure(new HashMap<>());
			MoonTravelProcedure.executeProcedure(new HashMap<>());
			VenusTravelProcedure.executeProcedure(new HashMap<>());
			Kepler186fTravelProcedure.executeProcedure(new HashMap<>());
		} finally {
			System.setErr(err);
		}
		String log = errors.toString();
		for (String line : new String[]{"entity for procedure GMOTABUTTONGUI", "x for procedure GMOTABUTTONGUI", "y for procedure GMOTABUTTONGUI",
				"z for procedure GMOTABUTTONGUI", "entity for procedure EarthTravel", "entity for procedure MarsTravel", "entity for procedure MercuryTravel",
				"entity for procedure MoonTravel", "entity for procedure VenusTravel", "entity for procedure Kepler186fTravel"})
			assertTrue(log.contains("Failed to load dependency " + line + "!"), line);
		// None of these calls opened a container for the player.
		assertNull(player.field_71070_bA);
		// an entity that is not a server player, or a player on the client, stays where it is
		ServerPlayerEntity onClient = new ServerPlayerEntity(new World(true));
		// A plain player in the server world and a server player in a client world must both stay
		// in their worlds.
		for (Entity entity : new Entity[]{new PlayerEntity(overworld), onClient}) {
			World before = entity.field_70170_p;
			HashMap<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", entity);
			MarsTravelProcedure.executeProcedure(dependencies);
			VenusTravelProcedure.executeProcedure(dependencies);
			assertSame(before, entity.field_70170_p);
		}
		// The player on the client must also have received no packets.
		assertTrue(sent(onClient).isEmpty());
	}
}
