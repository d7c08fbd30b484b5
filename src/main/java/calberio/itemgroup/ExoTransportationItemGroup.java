/*
 * Sets up the "tabexotransportation" creative tab in initElements, storing in the static tab an
 * anonymous ItemGroup that returns one vanilla Items.field_151143_au stack and returns false from
 * hasSearchBar.
 */
package calberio.itemgroup;

import calberio.CalberioModElements;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@CalberioModElements.ModElement.Tag
public class ExoTransportationItemGroup extends CalberioModElements.ModElement {
	/**
	 * Any code that reads this before initElements gets null.
	 */
	public static ItemGroup tab;
	public ExoTransportationItemGroup(CalberioModElements instance) {
		super(instance, 138);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabexotransportation") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(Items.field_151143_au, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
