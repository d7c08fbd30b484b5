// Stands in for Minecraft's World: keeps the entities added to it (a mob's drops land here).
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.entity.Entity;

public class World implements IWorld {
	private final List<Entity> entities = new ArrayList<>();

	public boolean func_217376_c(Entity entity) {
		entities.add(entity);
		return true;
	}

	/** Host side: the entities added so far, in order. */
	public List<Entity> getEntities() {
		return Collections.unmodifiableList(entities);
	}
}
