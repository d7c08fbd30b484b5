/*
 * Builds the "tabmagic" creative tab: initElements makes an anonymous ItemGroup that shows one
 * vanilla Items.field_151061_bv and returns true from hasSearchBar, chains
 * func_78025_a("item_search.png") on it and stores the result in the static tab.
 */
package calberio.itemgroup;

import calberio.CalberioModElements;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@CalberioModElements.ModElement.Tag
public class MagicItemGroup extends CalberioModElements.ModElement {
	/**
	 * Null until initElements runs.
	 */
	public static ItemGroup tab;
	public MagicItemGroup(CalberioModElements instance) {
		super(instance, 143);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabmagic") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(Items.field_151061_bv, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return true;
			}
		}.func_78025_a("item_search.png");
	}
}
