/*
 * Sets up the "tabexotools" creative tab: initElements gives the static tab an anonymous ItemGroup
 * whose stack is one vanilla Items.field_151035_b and whose hasSearchBar returns false.
 */
package calberio.itemgroup;

import calberio.CalberioModElements;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@CalberioModElements.ModElement.Tag
public class ExoToolsItemGroup extends CalberioModElements.ModElement {
	public static ItemGroup tab;
	public ExoToolsItemGroup(CalberioModElements instance) {
		super(instance, 141);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabexotools") {
			// Client-only, so the method is absent on a dedicated server and server code must not
			// call it.
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(Items.field_151035_b, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
