// Stand-in for Create's mod class.
package com.simibubi.create;

import com.simibubi.create.content.redstone.link.*;

public class Create {
	public static final RedstoneLinkNetworkHandler REDSTONE_LINK_NETWORK_HANDLER = new RedstoneLinkNetworkHandler();
}
