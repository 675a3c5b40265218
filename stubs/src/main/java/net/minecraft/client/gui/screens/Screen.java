// Stand-in for Minecraft's screen.
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.*;

public class Screen {
	protected final Component title;
	public Screen(Component title) { this.title = title; }
	public Component getTitle() { return title; }
	public boolean isPauseScreen() { return true; }
	public void init() {}
}
