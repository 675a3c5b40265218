// Stand-in for Create's redstone-link network member.
package com.simibubi.create.content.redstone.link;

import com.simibubi.create.content.redstone.link.RedstoneLinkNetworkHandler.*;
import net.createmod.catnip.data.*;
import net.minecraft.core.*;

public interface IRedstoneLinkable {
	int getTransmittedStrength();
	void setReceivedStrength(int power);
	boolean isListening();
	Couple<Frequency> getNetworkKey();
	BlockPos getLocation();
}
