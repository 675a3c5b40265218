// Stand-in for Simulated's typewriter screen.
package dev.simulated_team.simulated.content.blocks.redstone.linked_typewriter.screen;

import java.util.*;
import com.mojang.blaze3d.platform.*;
import com.simibubi.create.content.redstone.link.RedstoneLinkNetworkHandler.*;
import dev.simulated_team.simulated.content.blocks.redstone.linked_typewriter.LinkedTypewriterEntries.*;
import dev.simulated_team.simulated.network.packets.linked_typewriter.*;
import foundry.veil.api.network.handler.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;

public class LinkedTypewriterScreen extends Screen {
	private final LinkedTypewriterMenuCommon menu;
	private final Map<Integer, KeyboardEntry> keys;
	public LinkedTypewriterScreen(LinkedTypewriterMenuCommon menu, Component title) {
		super(title);
		this.menu = menu;
		keys = new TreeMap<>(menu.be.getTypewriterEntries().getKeyMap());
	}
	public void init() { keys.forEach((key, entry) -> System.out.println("binding " + InputConstants.getKey(key, 0).getDisplayName().getString() + " " + entry)); }
	public boolean isPauseScreen() { return false; }
	public void setKey(int key, Frequency first, Frequency second) { keys.put(key, new KeyboardEntry(first, second, key, menu.be.getBlockPos())); }
	public void save(boolean clearAll) {
		if (clearAll) keys.clear();
		TypewriterKeySavePacket packet = new TypewriterKeySavePacket(menu.be.getBlockPos(), new TreeMap<>(keys), clearAll);
		ServerPlayer player = Minecraft.getInstance().getSingleplayerServer().players.get(0);
		player.server.execute(() -> packet.handle(new ServerPacketContext(player)));
	}
}
