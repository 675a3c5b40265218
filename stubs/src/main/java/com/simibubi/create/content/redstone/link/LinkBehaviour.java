// Stand-in for Create's redstone link behaviour.
package com.simibubi.create.content.redstone.link;

import com.simibubi.create.*;
import com.simibubi.create.content.redstone.link.RedstoneLinkNetworkHandler.*;
import com.simibubi.create.foundation.blockEntity.*;
import com.simibubi.create.foundation.blockEntity.behaviour.*;
import net.createmod.catnip.data.*;
import net.minecraft.core.*;

public class LinkBehaviour extends BlockEntityBehaviour implements IRedstoneLinkable {
	public static final BehaviourType<LinkBehaviour> TYPE = new BehaviourType<>();
	private final Couple<Frequency> frequency;
	private int received;
	public LinkBehaviour(SmartBlockEntity be, Couple<Frequency> frequency) {
		super(be);
		this.frequency = frequency;
	}
	public void initialize() { Create.REDSTONE_LINK_NETWORK_HANDLER.addToNetwork(blockEntity.getLevel(), this); }
	public BehaviourType<?> getType() { return TYPE; }
	public Couple<Frequency> getNetworkKey() { return frequency; }
	/**
	 * Always a listening receiver that transmits nothing; Create's link behaviour can also
	 * transmit.
	 */
	public int getTransmittedStrength() { return 0; }
	public boolean isListening() { return true; }
	public BlockPos getLocation() { return blockEntity.getBlockPos(); }
	public void setReceivedStrength(int power) {
		if (power == received) return;
		received = power;
		System.out.println("power " + power + " at " + getLocation());
	}
}
