/*
 * Looks up each food by registry path and checks its use action, use duration, hunger, saturation
 * modifier, meat and always-edible flags, and stack limit.
 */
package calberio;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** Each food item as the host reads it to eat it. */
class FoodTest {
	@Test
	void eachFoodIsEatenAsWritten() throws Exception {
		LoadTest.mod();
		// name, use duration, hunger, saturation, meat, always edible
		Object[][] foods = {{"bannutfood", 33, 7, false, false}, {"potalon", 28, 8, false, false}, {"cooked_potalon", 28, 10, false, false},
				{"sirreta_meat", 32, 2, true, false}, {"cooked_sirreta_meat", 32, 7, true, false}, {"iceberries", 29, 6, false, true},
				{"weakal", 32, 3, false, true}};
		for (Object[] f : foods) {
			Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("calberio", (String) f[0]));
			ItemStack stack = new ItemStack(item, 1);
			Food food = item.func_219967_s();
			String name = (String) f[0];
			assertEquals(UseAction.EAT, item.func_77661_b(stack), name);
			assertEquals(f[1], item.func_77626_a(stack), name);
			assertEquals(f[2], food.func_221466_a(), name);
			// Every food expects the same 0.3f, so the rows carry no saturation value: f[3] is the
			// meat flag and f[4] the always-edible flag.
			assertEquals(0.3f, food.func_221469_b(), name);
			assertEquals(f[3], food.func_221467_c(), name);
			assertEquals(f[4], food.func_221468_d(), name);
			assertEquals(64, item.func_77639_j(), name);
		}
	}
}
