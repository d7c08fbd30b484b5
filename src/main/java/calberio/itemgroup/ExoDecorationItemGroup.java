/*
 * Builds the "tabexodecoration" creative tab in initElements and publishes it through the static
 * tab; the anonymous ItemGroup returns one CryingFlowerBlock.block, returns true from
 * hasSearchBar, and has func_78025_a called on it.
 */
package calberio.itemgroup;

import calberio.CalberioModElements;
import calberio.block.CryingFlowerBlock;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@CalberioModElements.ModElement.Tag
public class ExoDecorationItemGroup extends CalberioModElements.ModElement {
	/**
	 * Null until initElements assigns it.
	 */
	public static ItemGroup tab;
	public ExoDecorationItemGroup(CalberioModElements instance) {
		super(instance, 136);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabexodecoration") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(CryingFlowerBlock.block, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return true;
			}
		}.func_78025_a("item_search.png");
	}
}
