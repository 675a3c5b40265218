// Stand-in for Minecraft's client-side player.
package net.minecraft.client.player;

import java.util.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class AbstractClientPlayer extends Player {
	public AbstractClientPlayer(Level level, Inventory inventory, UUID uuid) { super(level, inventory, uuid); }
}
