// Stand-in for Create's part model renderer.
package com.simibubi.create.foundation.item.render;

import java.util.*;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.world.item.*;

public class PartialItemModelRenderer {
	private final ItemDisplayContext context;
	private final PoseStack ms;
	PartialItemModelRenderer(ItemDisplayContext context, PoseStack ms) {
		this.context = context;
		this.ms = ms;
	}
	/**
	 * Prints instead of drawing quads and ignores light.
	 */
	public void render(BakedModel model, int light) { System.out.println("draw " + context.name().toLowerCase(Locale.ROOT) + " " + model.id() + " " + ms.translation()); }
}
