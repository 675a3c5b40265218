// Stand-in for Minecraft's entity renderers.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.player.*;
import net.minecraft.world.entity.player.*;

public class EntityRenderDispatcher {
	private final PlayerRenderer player = new PlayerRenderer();
	/**
	 * One renderer serves every player here; Minecraft picks one by skin model.
	 */
	public PlayerRenderer getRenderer(Player entity) { return player; }
}
