/*
 * Checks that loading the mod through the host constructs its elements, registers its items and
 * sets up its creative tabs consistently. Each test first calls mod(), so the registries and
 * static holder fields are filled before anything is read. The first test matches the annotated
 * classes in the scan data against the constructed elements. It then uses the elements' public
 * block and item fields to check that registration followed element order. The other tests look
 * fixed names up in the item registry and read each tab's icon.
 */
package calberio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import calberio.item.*;
import calberio.itemgroup.*;
import host.Example;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

/** The host loads the mod, and every element, item and tab is in place. */
class LoadTest {
	/**
	 * Loads through the host and casts the result. Every test here and in the sibling test classes
	 * calls this before reading registries or holder fields.
	 */
	static CalberioMod mod() throws ReflectiveOperationException {
		return (CalberioMod) Example.load();
	}

	@Test
	void everyTaggedElementIsConstructedOnceInSortIdOrder() throws Exception {
		List<CalberioModElements.ModElement> elements = mod().elements.getElements();
		// These are the sorted names of every class carrying the element Tag annotation in the
		// scan data. Both sides are sorted, so order is ignored, but a missing element or one
		// constructed twice still breaks the equality.
		List<String> tagged = ModList.get().getScanData().getAnnotations().stream()
				.filter(a -> a.getAnnotationType().getClassName().equals(CalberioModElements.ModElement.Tag.class.getName()))
				.map(a -> a.getClassType().getClassName()).sorted().collect(Collectors.toList());
		assertEquals(tagged, elements.stream().map(e -> e.getClass().getName()).sorted().collect(Collectors.toList()));
		// sortid must never decrease along the list, though equal ids may sit side by side.
		for (int i = 1; i < elements.size(); i++)
			assertTrue(elements.get(i - 1).sortid <= elements.get(i).sortid);
		// initElements ran in that order: the items register in the order of their elements' holders
		List<ResourceLocation> holders = new ArrayList<>();
		// field.get(null) reads the fields as statics. Only public fields named block or item that
		// hold a registry entry count, and a block holder is matched below through the item of the
		// same name.
		for (CalberioModElements.ModElement element : elements)
			for (Field field : element.getClass().getFields())
				if (Arrays.asList("block", "item").contains(field.getName()) && field.get(null) instanceof ForgeRegistryEntry)
					holders.add(((ForgeRegistryEntry<?>) field.get(null)).getRegistryName());
		List<ResourceLocation> items = new ArrayList<>();
		// Walks the item registry in its own order and keeps only the holders' names. The equality
		// then proves the items appear in exactly the holders' order.
		for (Item item : ForgeRegistries.ITEMS)
			if (holders.contains(item.getRegistryName()))
				items.add(item.getRegistryName());
		assertEquals(holders, items);
		// Two known names must be present, so the order check cannot pass on an empty list.
		assertTrue(holders.containsAll(Arrays.asList(new ResourceLocation("calberio:emptystone"), new ResourceLocation("calberio:weakal"))));
	}

	@Test
	void itemsAreRegisteredWithHoldersFilledInTheirTabs() throws Exception {
		mod();
		// Each row pairs a holder field with its registry path. The holder must be the very object
		// registered (assertSame), and the path is used as the failure message.
		Object[][] items = {{BannutFoodItem.item, "bannutfood"}, {PotalonItem.item, "potalon"}, {CookedPotalonItem.item, "cooked_potalon"},
				{SirretaMeatItem.item, "sirreta_meat"}, {CookedSirretaMeatItem.item, "cooked_sirreta_meat"},
				{IceBerriesItem.item, "iceberries"}, {WeakalItem.item, "weakal"}};
		for (Object[] entry : items) {
			Item item = (Item) entry[0];
			assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("calberio", (String) entry[1])), item, (String) entry[1]);
			assertSame(ExoFoodItemGroup.tab, item.func_77640_w());
		}
	}

	@Test
	void tabsShowTheirIcons() throws Exception {
		mod();
		// Each row holds a tab and the registry name of the item its icon must show; every tab
		// must also be listed in ItemGroup.GROUPS.
		Object[][] tabs = {{ExoFoodItemGroup.tab, "calberio:weakal"}, {ExoCombatItemGroup.tab, "minecraft:diamond_sword"},
				{ExoMiscItemGroup.tab, "minecraft:water_bucket"}, {ExoToolsItemGroup.tab, "minecraft:iron_pickaxe"},
				{ExoTransportationItemGroup.tab, "minecraft:minecart"}, {MagicItemGroup.tab, "minecraft:ender_eye"},
				{ExoBuildingItemGroup.tab, "calberio:emptystonebricks"}, {ExoDecorationItemGroup.tab, "calberio:cryingflower"},
				{TecnItemGroup.tab, "calberio:mapoftheancient"}};
		for (Object[] tab : tabs) {
			assertTrue(ItemGroup.GROUPS.contains(tab[0]));
			// The icon stack is reduced to its item's registry name, so the stack's count is not
			// checked.
			assertEquals(tab[1], ((ItemGroup) tab[0]).func_78016_d().func_77973_b().getRegistryName().toString());
		}
	}
}
