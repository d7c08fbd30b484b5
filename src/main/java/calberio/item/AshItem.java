/*
 * Registers one behaviour-less item named ash in ExoMiscItemGroup.tab: initElements queues a
 * supplier that builds it, Forge fills the static holder after registration, and its sort id 101
 * follows IcestoneItem's 100.
 */
package calberio.item;

import calberio.CalberioModElements;
import calberio.itemgroup.ExoMiscItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@CalberioModElements.ModElement.Tag
public class AshItem extends CalberioModElements.ModElement {
	@ObjectHolder("calberio:ash")
	public static final Item item = null;
	public AshItem(CalberioModElements instance) {
		super(instance, 101);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ExoMiscItemGroup.tab).func_200917_a(64));
			setRegistryName("ash");
		}
	}
}
