// Stand-in for Minecraft's player inventory.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.*;

public class Inventory {
	/**
	 * A stack here; in Minecraft this field is an int slot index.
	 */
	public ItemStack selected = ItemStack.EMPTY;
	public ItemStack offhand = ItemStack.EMPTY;
}
