// Stand-in for Minecraft's client.
package net.minecraft.client;

import java.io.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.tick.*;

public class Minecraft {
	private static Minecraft instance;
	public final File gameDirectory;
	public final Options options = new Options();
	public final KeyboardHandler keyboardHandler = new KeyboardHandler();
	private final ItemRenderer itemRenderer = new ItemRenderer();
	private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
	private final MinecraftServer server;
	public LocalPlayer player;
	public Level level;
	public Screen screen;
	public Minecraft(File gameDirectory, MinecraftServer server) {
		this.gameDirectory = gameDirectory;
		this.server = server;
		instance = this;
	}
	public static Minecraft getInstance() { return instance; }
	public MinecraftServer getSingleplayerServer() { return server; }
	public ItemRenderer getItemRenderer() { return itemRenderer; }
	public EntityRenderDispatcher getEntityRenderDispatcher() { return entityRenderDispatcher; }
	public boolean isPaused() { return screen != null && screen.isPauseScreen(); }
	public void setScreen(Screen next) {
		if (screen != null) System.out.println("screen closed");
		screen = next;
		if (next == null) return;
		System.out.println("screen open " + next.getTitle().getString());
		next.init();
	}
	public void tick() {
		while (options.keyInventory.consumeClick())
			if (screen == null) setScreen(new Screen(Component.literal("Inventory")) {
				public boolean isPauseScreen() { return false; }
			});
		// Only the Post client tick event fires here, with no Pre, and the player tick event is
		// posted from here rather than from the player's own tick.
		NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
		if (player == null) return;
		player.getCooldowns().tick();
		NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
	}
}
