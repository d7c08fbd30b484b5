/*
 * Finds, orders and owns the mod's elements. The constructor walks Forge's annotation scan for the
 * element tag and builds, with this instance, each tagged class whose direct superclass is
 * ModElement. It then sorts the elements by sort id and calls initElements on each, which is the
 * only step that fills the four public supplier lists.
 */
package calberio;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Holds every mod element of calberio. The elements are found through Forge's scan data by their
 * Tag annotation, constructed with this instance, sorted by sort id and initialised in that
 * order. Their initElements adds suppliers to the lists below, which CalberioMod registers.
 */
public class CalberioModElements {
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	public final List<Supplier<Biome>> biomes = new ArrayList<>();
	private final List<ModElement> elements = new ArrayList<>();

	public CalberioModElements() {
		try {
			// A failure anywhere in the scan (no mod file, a class that cannot load, no public
			// constructor taking this type) is printed below and ends the scan; elements added
			// before it are still sorted and initialised.
			ModFileScanData scanData = ModList.get().getModFileById("calberio").getFile().getScanResult();
			for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations()) {
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// A class that reaches ModElement through an intermediate class is skipped
					// even when it is tagged.
					if (clazz.getSuperclass() == CalberioModElements.ModElement.class)
						elements.add((CalberioModElements.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The sort is stable, so elements with equal sort ids stay in scan order.
		Collections.sort(elements);
		elements.forEach(CalberioModElements.ModElement::initElements);
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		@Target(ElementType.TYPE)
		public @interface Tag {
		}
		protected final CalberioModElements elements;
		/**
		 * Compared with Integer.compare, so any int value orders correctly without overflow.
		 */
		protected final int sortid;

		public ModElement(CalberioModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		public void clientLoad(FMLClientSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			return Integer.compare(this.sortid, other.sortid);
		}
	}
}
