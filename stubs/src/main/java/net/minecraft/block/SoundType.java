// Stands in for Minecraft's SoundType: the sound set a block is made with.
package net.minecraft.block;

public class SoundType {
	public static final SoundType field_185848_a = new SoundType("wood");
	public static final SoundType field_185850_c = new SoundType("plant");
	public static final SoundType field_185851_d = new SoundType("stone");
	public static final SoundType field_185852_e = new SoundType("metal");
	public static final SoundType field_185855_h = new SoundType("sand");

	public SoundType(String name) {
	}
}
