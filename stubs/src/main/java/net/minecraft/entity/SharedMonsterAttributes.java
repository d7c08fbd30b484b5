// Stands in for Minecraft's SharedMonsterAttributes: the attributes mobs share, with their defaults.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.RangedAttribute;

public class SharedMonsterAttributes {
	/**
	 * Minecraft's attributes also have bounds that clamp values; these have none.
	 */
	public static final IAttribute field_111267_a = new RangedAttribute("generic.maxHealth", 20.0D);
	public static final IAttribute field_111263_d = new RangedAttribute("generic.movementSpeed", 0.7D);
	public static final IAttribute field_193334_e = new RangedAttribute("generic.flyingSpeed", 0.4D);
	public static final IAttribute field_111264_e = new RangedAttribute("generic.attackDamage", 2.0D);
	public static final IAttribute field_188791_g = new RangedAttribute("generic.armor", 0.0D);
}
