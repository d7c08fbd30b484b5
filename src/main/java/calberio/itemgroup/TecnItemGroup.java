/*
 * Builds the "tabtecn" creative tab in initElements and stores it in the static tab; its stack is
 * one MapOfTheAncientBlock.block and its hasSearchBar returns false.
 */
package calberio.itemgroup;

import calberio.CalberioModElements;
import calberio.block.MapOfTheAncientBlock;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@CalberioModElements.ModElement.Tag
public class TecnItemGroup extends CalberioModElements.ModElement {
	/**
	 * Stays null until initElements runs, and each call swaps in a new ItemGroup.
	 */
	public static ItemGroup tab;
	public TecnItemGroup(CalberioModElements instance) {
		super(instance, 137);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabtecn") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(MapOfTheAncientBlock.block, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
