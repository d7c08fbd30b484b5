// Stands in for Minecraft's StringTextComponent: a text given as it is.
package net.minecraft.util.text;

public class StringTextComponent implements ITextComponent {
	public StringTextComponent(String text) {
	}
}
