// Stand-in for Minecraft's keyboard handler.
package net.minecraft.client;

import com.mojang.blaze3d.platform.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.network.chat.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import org.lwjgl.glfw.*;

public class KeyboardHandler {
	public void keyPress(long window, int key, int scanCode, int action, int modifiers) {
		Minecraft mc = Minecraft.getInstance();
		InputConstants.Key input = InputConstants.getKey(key, scanCode);
		boolean escape = key == GLFW.GLFW_KEY_ESCAPE && action == GLFW.GLFW_PRESS;
		// Escape opens a plain screen here rather than Minecraft's pause menu.
		if (escape) mc.setScreen(mc.screen != null ? null : new Screen(Component.literal("Game Menu")));
		else if (mc.screen == null) {
			KeyMapping.set(input, action != GLFW.GLFW_RELEASE);
			if (action == GLFW.GLFW_PRESS) KeyMapping.click(input);
		}
		NeoForge.EVENT_BUS.post(new InputEvent.Key(key, scanCode, action));
	}
}
