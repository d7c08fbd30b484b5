package calberio.procedures;

import java.util.HashMap;

import calberio.CalberioModElements;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

@CalberioModElements.ModElement.Tag
public class InfestedSkalmaLogEntityCollidesInTheBlockProcedure extends CalberioModElements.ModElement {
	public InfestedSkalmaLogEntityCollidesInTheBlockProcedure(CalberioModElements instance) {
		super(instance, 302);
	}

	/**
	 * Poisons a living entity under "entity" briefly; any other entity is left alone. A missing
	 * or null entry is logged and skipped.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure InfestedSkalmaLogEntityCollidesInTheBlock!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76436_u, 60, 0));
	}
}
