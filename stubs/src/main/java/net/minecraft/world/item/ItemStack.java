// Stand-in for Minecraft's item stack with its data components.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.component.*;
import net.minecraft.network.chat.*;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null);
	private final Item item;
	private final Map<DataComponentType<?>, Object> components = new HashMap<>();
	public ItemStack(Item item) { this.item = item; }
	public Item getItem() { return item; }
	/**
	 * Null item only; Minecraft's isEmpty also checks for air and a count below one.
	 */
	public boolean isEmpty() { return item == null; }
	public boolean is(Item other) { return item != null && item == other; }
	public Component getHoverName() { return Component.translatable(item.getDescriptionId()); }
	@SuppressWarnings("unchecked")
	public <T> T getOrDefault(DataComponentType<T> type, T def) { return (T) components.getOrDefault(type, def); }
	public <T> void set(DataComponentType<T> type, T value) { components.put(type, value); }
}
