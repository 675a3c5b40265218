// Stand-in for NeoForge's client extensions registration event.
package net.neoforged.neoforge.client.extensions.common;

import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;

public class RegisterClientExtensionsEvent extends Event {
	public static final Map<Item, IClientItemExtensions> ITEMS = new HashMap<>();
	public void registerItem(IClientItemExtensions extensions, Item... items) {
		for (Item item : items) {
			ITEMS.put(item, extensions);
			// Printing each item id is stub-only; NeoForge prints nothing.
			System.out.println("item renderer " + BuiltInRegistries.ITEM.getKey(item));
		}
	}
}
