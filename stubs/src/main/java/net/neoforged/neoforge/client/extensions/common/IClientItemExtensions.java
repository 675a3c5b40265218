// Stand-in for NeoForge's client item extensions.
package net.neoforged.neoforge.client.extensions.common;

import net.minecraft.client.renderer.*;
import net.minecraft.world.item.*;

public interface IClientItemExtensions {
	/**
	 * Abstract here; NeoForge gives it a default.
	 */
	BlockEntityWithoutLevelRenderer getCustomRenderer();
}
