// Stand-in for Minecraft's key mapping.
package net.minecraft.client;

import java.util.*;
import com.mojang.blaze3d.platform.*;

public class KeyMapping {
	private static final Map<Integer, KeyMapping> BY_KEY = new HashMap<>();
	private final String name;
	private final InputConstants.Key key;
	private boolean isDown;
	private int clickCount;
	public KeyMapping(String name, int keyCode) {
		this.name = name;
		key = new InputConstants.Key(keyCode);
		BY_KEY.put(keyCode, this);
	}
	public static void set(InputConstants.Key key, boolean down) {
		KeyMapping mapping = BY_KEY.get(key.getValue());
		if (mapping != null) mapping.setDown(down);
	}
	public static void click(InputConstants.Key key) {
		KeyMapping mapping = BY_KEY.get(key.getValue());
		if (mapping != null) mapping.clickCount++;
	}
	/**
	 * Ignores the scancode, unlike Minecraft, which matches by scancode when the keysym is
	 * unknown.
	 */
	public boolean matches(int keysym, int scancode) { return keysym == key.getValue(); }
	public boolean isDown() { return isDown; }
	public void setDown(boolean down) { isDown = down; }
	public InputConstants.Key getKey() { return key; }
	public String getName() { return name; }
	public boolean consumeClick() {
		if (clickCount == 0) return false;
		clickCount--;
		return true;
	}
}
