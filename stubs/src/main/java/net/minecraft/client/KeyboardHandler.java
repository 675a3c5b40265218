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
		if (mc.screen != null) { if (escape) mc.setScreen(null); } else if (escape) {
			mc.setScreen(new Screen(Component.literal("Game Menu")));
		} else if (action == GLFW.GLFW_RELEASE) {
			KeyMapping.set(input, false);
		} else {
			KeyMapping.set(input, true);
			if (action == GLFW.GLFW_PRESS) KeyMapping.click(input);
		}
		NeoForge.EVENT_BUS.post(new InputEvent.Key(key, scanCode, action));
	}
}
