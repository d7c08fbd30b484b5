// Stands in for Minecraft's EntitySpawnPlacementRegistry: where each entity type may be placed when
// it spawns naturally, on which surface, and its spawn rule.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.Heightmap;

public class EntitySpawnPlacementRegistry {
	private static final Map<EntityType<?>, Entry> REGISTRY = new HashMap<>();

	public static <T extends MobEntity> void func_209343_a(EntityType<T> type, EntitySpawnPlacementRegistry.PlacementType placementType,
			Heightmap.Type heightMapType, EntitySpawnPlacementRegistry.IPlacementPredicate<T> predicate) {
		REGISTRY.put(type, new Entry(placementType, heightMapType, predicate));
	}

	public static EntitySpawnPlacementRegistry.PlacementType func_209344_a(EntityType<?> type) {
		Entry entry = REGISTRY.get(type);
		return entry == null ? null : entry.placementType;
	}

	private static class Entry {
		private final EntitySpawnPlacementRegistry.PlacementType placementType;
		private final Heightmap.Type heightMapType;
		private final EntitySpawnPlacementRegistry.IPlacementPredicate<?> predicate;

		private Entry(EntitySpawnPlacementRegistry.PlacementType placementType, Heightmap.Type heightMapType,
				EntitySpawnPlacementRegistry.IPlacementPredicate<?> predicate) {
			this.placementType = placementType;
			this.heightMapType = heightMapType;
			this.predicate = predicate;
		}
	}

	public enum PlacementType {
		ON_GROUND, NO_RESTRICTIONS
	}

	@FunctionalInterface
	public interface IPlacementPredicate<T extends Entity> {
		boolean test(EntityType<T> type, IWorld world, SpawnReason reason, BlockPos pos, Random random);
	}
}
