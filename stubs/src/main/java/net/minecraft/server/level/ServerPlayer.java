// Stand-in for Minecraft's server player.
package net.minecraft.server.level;

import java.util.*;
import java.util.function.*;
import io.netty.buffer.*;
import net.minecraft.network.*;
import net.minecraft.server.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.tick.*;

public class ServerPlayer extends Player {
	public final MinecraftServer server;
	public AbstractContainerMenu containerMenu;
	public BiConsumer<AbstractContainerMenu, RegistryFriendlyByteBuf> connection = (menu, buf) -> {};
	private int menuId;
	public ServerPlayer(MinecraftServer server, Inventory inventory, UUID uuid) {
		super(server.level, inventory, uuid);
		this.server = server;
	}
	public void openMenu(MenuProvider provider, Consumer<RegistryFriendlyByteBuf> extraData) {
		closeContainer();
		// Ids only count up here; Minecraft wraps its container counter within 1 to 100.
		containerMenu = provider.createMenu(++menuId, this);
		RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer(), registryAccess());
		extraData.accept(buf);
		connection.accept(containerMenu, buf);
	}
	public void closeContainer() {
		if (containerMenu == null) return;
		// Null here; Minecraft falls back to the player's inventory menu.
		containerMenu = null;
		connection.accept(null, null);
	}
	public void tick() {
		getCooldowns().tick();
		NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(this));
		if (containerMenu != null && !containerMenu.stillValid(this)) closeContainer();
	}
}
