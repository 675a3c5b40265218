// Stand-in for Minecraft's item cooldowns.
package net.minecraft.world.item;

import java.util.*;

public class ItemCooldowns {
	private final Map<Item, Integer> ticks = new HashMap<>();
	public void addCooldown(Item item, int duration) { ticks.put(item, duration); }
	public boolean isOnCooldown(Item item) { return ticks.containsKey(item); }
	public void tick() { ticks.replaceAll((item, t) -> t - 1); ticks.values().removeIf(t -> t <= 0); }
}
