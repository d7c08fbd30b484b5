// Stands in for Minecraft's Material: the material a block is made of.
package net.minecraft.block.material;

public class Material {
	public static final Material field_151573_f = new Material("iron");
	public static final Material field_151575_d = new Material("wood");
	public static final Material field_151576_e = new Material("rock");
	public static final Material field_151584_j = new Material("leaves");
	public static final Material field_151585_k = new Material("plants");
	public static final Material field_151595_p = new Material("sand");

	public Material(String name) {
	}
}
