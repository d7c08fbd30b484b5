/*
 * Builds the "tabexomisc" creative tab when initElements runs and stores it in the static tab; its
 * stack is one vanilla Items.field_151131_as and hasSearchBar returns false.
 */
package calberio.itemgroup;

import calberio.CalberioModElements;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@CalberioModElements.ModElement.Tag
public class ExoMiscItemGroup extends CalberioModElements.ModElement {
	/**
	 * Null before initElements, and replaced on each later call.
	 */
	public static ItemGroup tab;
	public ExoMiscItemGroup(CalberioModElements instance) {
		super(instance, 139);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabexomisc") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(Items.field_151131_as, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
