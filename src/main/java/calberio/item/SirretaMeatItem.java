/*
 * Registers the food item sirreta_meat in the food tab and exposes it through a static holder. The
 * queued supplier builds FoodItemCustom, whose constructor sets its tab, food settings and name;
 * the item reports the EAT action for any stack.
 */
package calberio.item;

import calberio.CalberioModElements;
import calberio.itemgroup.ExoFoodItemGroup;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraftforge.registries.ObjectHolder;

@CalberioModElements.ModElement.Tag
public class SirretaMeatItem extends CalberioModElements.ModElement {
	/**
	 * Filled in by Forge from the id calberio:sirreta_meat. It stays null until registration,
	 * or for good if nothing registers under that name.
	 */
	@ObjectHolder("calberio:sirreta_meat")
	public static final Item item = null;
	public SirretaMeatItem(CalberioModElements instance) {
		super(instance, 95);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// func_221456_a gets 2 and func_221454_a gets 0.3f, with func_221451_a added before
			// func_221453_d.
			super(new Item.Properties().func_200916_a(ExoFoodItemGroup.tab).func_200917_a(64)
					.func_221540_a((new Food.Builder()).func_221456_a(2).func_221454_a(0.3f).func_221451_a()
							.func_221453_d()));
			setRegistryName("sirreta_meat");
		}
		/**
		 * There is no func_77626_a override here, so the use duration comes from Item.
		 */
		@Override
		public UseAction func_77661_b(ItemStack stack) {
			return UseAction.EAT;
		}
	}
}
