// Stand-in for Minecraft's text component.
package net.minecraft.network.chat;

import java.util.*;
import net.minecraft.*;
import net.minecraft.locale.*;

public class Component {
	private final String text;
	private final Object[] args;
	private Component(String text, Object[] args) {
		this.text = text;
		this.args = args;
	}
	public static Component translatable(String key, Object... args) { return new Component(key, args); }
	public static Component literal(String text) { return new Component(text, null); }
	/**
	 * Drops the formatting here; Minecraft's withStyle applies it to the style.
	 */
	public Component withStyle(ChatFormatting style) { return this; }
	public String getString() {
		if (args == null) return text;
		return String.format(Language.get(text), Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toArray());
	}
}
