// Stand-in for Minecraft's item renderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.client.extensions.common.*;

public class ItemRenderer {
	public void renderStatic(Player entity, ItemStack stack, ItemDisplayContext context, boolean leftHand, PoseStack ms,
			MultiBufferSource buffers, Level level, int light, int overlay, int seed) {
		// Items lacking a custom renderer draw nothing here; Minecraft draws their model.
		IClientItemExtensions extensions = RegisterClientExtensionsEvent.ITEMS.get(stack.getItem());
		if (extensions != null) extensions.getCustomRenderer().renderByItem(stack, context, ms, buffers, light, overlay);
	}
}
