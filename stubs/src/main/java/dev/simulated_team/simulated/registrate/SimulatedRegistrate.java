// Stand-in for Simulated's registrate.
package dev.simulated_team.simulated.registrate;

import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public class SimulatedRegistrate {
	public static final List<Supplier<? extends Item>> TAB_ITEMS = new ArrayList<>();
	public static final Map<ResourceLocation, ResourceLocation> ITEM_TO_SECTION = new HashMap<>();
}
