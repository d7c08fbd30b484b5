/*
 * Builds the "tabexobuilding" creative tab: initElements makes an anonymous ItemGroup whose stack
 * is one EmptyStoneBricksBlock.block, chains func_78025_a("item_search.png") onto it and stores
 * the result in the static tab.
 */
package calberio.itemgroup;

import calberio.CalberioModElements;
import calberio.block.EmptyStoneBricksBlock;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@CalberioModElements.ModElement.Tag
public class ExoBuildingItemGroup extends CalberioModElements.ModElement {
	/**
	 * Null until initElements runs; each later call replaces it with a new group.
	 */
	public static ItemGroup tab;
	public ExoBuildingItemGroup(CalberioModElements instance) {
		super(instance, 135);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabexobuilding") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(EmptyStoneBricksBlock.block, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return true;
			}
		}.func_78025_a("item_search.png");
	}
}
