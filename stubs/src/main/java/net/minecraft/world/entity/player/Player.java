// Stand-in for Minecraft's player.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class Player {
	public final Inventory inventory;
	public Vec3 position = new Vec3(0.5, 64, 0.5);
	private final Level level;
	private final UUID uuid;
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	private final Random random = new Random(0);
	private boolean shift;
	public Player(Level level, Inventory inventory, UUID uuid) {
		this.level = level;
		this.inventory = inventory;
		this.uuid = uuid;
	}
	public Level level() { return level; }
	public UUID getUUID() { return uuid; }
	public BlockPos blockPosition() { return BlockPos.containing(position); }
	public double distanceToSqr(Vec3 v) { return position.distanceToSqr(v); }
	/**
	 * Always faces +Z here; Minecraft derives the look vector from pitch and yaw.
	 */
	public Vec3 getLookAngle() { return new Vec3(0, 0, 1); }
	public Vec3 getEyePosition() { return position.add(0, 1.62, 0); }
	/**
	 * Fixed values; Minecraft reads health, game mode and the invisibility effect.
	 */
	public boolean isAlive() { return true; }
	public boolean isSpectator() { return false; }
	public boolean isInvisible() { return false; }
	public boolean isShiftKeyDown() { return shift; }
	public void setShiftKeyDown(boolean shift) { this.shift = shift; }
	public Random getRandom() { return random; }
	public HolderLookup.Provider registryAccess() { return HolderLookup.Provider.EMPTY; }
	public ItemCooldowns getCooldowns() { return cooldowns; }
	public ItemStack getMainHandItem() { return inventory.selected; }
	public ItemStack getOffhandItem() { return inventory.offhand; }
	public ItemStack getItemInHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? inventory.selected : inventory.offhand; }
	public void displayClientMessage(Component message, boolean actionBar) { if (level.isClientSide) System.out.println((actionBar ? "actionbar " : "chat ") + message.getString()); }
}
