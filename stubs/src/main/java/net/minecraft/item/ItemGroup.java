// Stands in for Minecraft's ItemGroup: a creative tab with its label and icon.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemGroup {
	public static final List<ItemGroup> GROUPS = new ArrayList<>();
	private final String label;

	public ItemGroup(String label) {
		this.label = label;
		GROUPS.add(this);
	}

	public String func_200300_c() {
		return label;
	}

	public ItemGroup func_78025_a(String backgroundImageName) {
		return this;
	}

	public abstract ItemStack func_78016_d();

	/** The vanilla building blocks tab. */
	public static final ItemGroup field_78030_b = new ItemGroup("buildingBlocks") {
		@Override
		public ItemStack func_78016_d() {
			return new ItemStack(Items.BRICKS, 1);
		}
	};
}
