/*
 * Builds the "tabexofood" creative tab in initElements and keeps it in the static tab; the
 * anonymous ItemGroup returns false from hasSearchBar, and no func_78025_a call is chained on it.
 */
package calberio.itemgroup;

import calberio.CalberioModElements;
import calberio.item.WeakalItem;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@CalberioModElements.ModElement.Tag
public class ExoFoodItemGroup extends CalberioModElements.ModElement {
	public static ItemGroup tab;
	public ExoFoodItemGroup(CalberioModElements instance) {
		super(instance, 140);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabexofood") {
			// Both methods of this group carry @OnlyIn(Dist.CLIENT), so they exist only on the
			// client and server code must not call them.
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// A fresh one-item stack per call; WeakalItem.item is read at call time.
				return new ItemStack(WeakalItem.item, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
