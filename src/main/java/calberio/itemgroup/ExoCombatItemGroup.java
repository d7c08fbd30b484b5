/*
 * Builds the "tabexocombat" creative tab when initElements runs, storing an anonymous ItemGroup
 * whose stack is one vanilla Items.field_151048_u and whose hasSearchBar returns false.
 */
package calberio.itemgroup;

import calberio.CalberioModElements;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@CalberioModElements.ModElement.Tag
public class ExoCombatItemGroup extends CalberioModElements.ModElement {
	/**
	 * Any code that runs before initElements reads null here.
	 */
	public static ItemGroup tab;
	public ExoCombatItemGroup(CalberioModElements instance) {
		super(instance, 142);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabexocombat") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(Items.field_151048_u, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
