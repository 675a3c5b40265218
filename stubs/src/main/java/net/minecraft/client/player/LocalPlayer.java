// Stand-in for Minecraft's local player.
package net.minecraft.client.player;

import java.util.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class LocalPlayer extends AbstractClientPlayer {
	public LocalPlayer(Level level, Inventory inventory, UUID uuid) { super(level, inventory, uuid); }
}
