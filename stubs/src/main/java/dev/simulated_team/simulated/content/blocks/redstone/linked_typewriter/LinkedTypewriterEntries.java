// Stand-in for Simulated's typewriter key map.
package dev.simulated_team.simulated.content.blocks.redstone.linked_typewriter;

import java.util.*;
import com.simibubi.create.*;
import com.simibubi.create.content.redstone.link.*;
import com.simibubi.create.content.redstone.link.RedstoneLinkNetworkHandler.*;
import net.createmod.catnip.data.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class LinkedTypewriterEntries {
	private final Map<Integer, KeyboardEntry> keys = new TreeMap<>();
	public KeyboardEntry getEntry(int key) { return keys.get(key); }
	public void setKey(int key, KeyboardEntry entry) { keys.put(key, entry); }
	public Map<Integer, KeyboardEntry> getKeyMap() { return keys; }
	public void addAll(Map<Integer, KeyboardEntry> entries) { keys.putAll(entries); }
	public void activateKey(int key, Player player) { keys.computeIfPresent(key, (k, e) -> e.active(true)); }
	public void deactivateKey(int key) { keys.computeIfPresent(key, (k, e) -> e.active(false)); }
	public void deactivateAll() { keys.values().forEach(e -> e.active(false)); }
	public void updateNetworks(Level level) {
		RedstoneLinkNetworkHandler handler = Create.REDSTONE_LINK_NETWORK_HANDLER;
		for (KeyboardEntry entry : keys.values()) {
			if (entry.active) handler.addToNetwork(level, entry);
			else handler.removeFromNetwork(level, entry);
		}
	}
	public ListTag saveKeys(HolderLookup.Provider registries) {
		ListTag list = new ListTag();
		keys.forEach((key, entry) -> {
			CompoundTag tag = new CompoundTag();
			tag.putInt("Key", key);
			tag.putString("First", entry.first.item());
			tag.putString("Second", entry.second.item());
			list.add(tag);
		});
		return list;
	}
	public static LinkedTypewriterEntries readKeys(HolderLookup.Provider registries, ListTag list, BlockPos pos) {
		LinkedTypewriterEntries entries = new LinkedTypewriterEntries();
		for (int i = 0; i < list.size(); i++) {
			CompoundTag tag = list.getCompound(i);
			int key = tag.getInt("Key");
			entries.setKey(key, new KeyboardEntry(Frequency.of(tag.getString("First")), Frequency.of(tag.getString("Second")), key, pos));
		}
		return entries;
	}
	public static class KeyboardEntry implements IRedstoneLinkable {
		private final Frequency first;
		private final Frequency second;
		private BlockPos location;
		private boolean active;
		public KeyboardEntry(Frequency first, Frequency second, int key, BlockPos location) {
			this.first = first;
			this.second = second;
			this.location = location;
		}
		public void setLocation(BlockPos location) { this.location = location; }
		private KeyboardEntry active(boolean on) {
			active = on;
			return this;
		}
		public int getTransmittedStrength() { return active ? 15 : 0; }
		public void setReceivedStrength(int power) {}
		public boolean isListening() { return false; }
		public Couple<Frequency> getNetworkKey() { return Couple.create(first, second); }
		public BlockPos getLocation() { return location; }
		public String toString() { return first + " " + second; }
	}
}
