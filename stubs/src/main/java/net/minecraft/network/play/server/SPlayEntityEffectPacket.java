// Stands in for Minecraft's SPlayEntityEffectPacket: an effect active on an entity, by the entity's
// id.
package net.minecraft.network.play.server;

import net.minecraft.network.IPacket;
import net.minecraft.potion.EffectInstance;

public class SPlayEntityEffectPacket implements IPacket {
	private final int entityId;
	private final EffectInstance effect;

	public SPlayEntityEffectPacket(int entityId, EffectInstance effect) {
		this.entityId = entityId;
		this.effect = effect;
	}

	@Override
	public String toString() {
		return "SPlayEntityEffectPacket{" + entityId + ", " + effect.func_188419_a() + " " + effect.func_76459_b() + "}";
	}
}
