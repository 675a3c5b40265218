// Stand-in for Create's custom item renderer base.
package com.simibubi.create.foundation.item.render;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public abstract class CustomRenderedItemModelRenderer extends BlockEntityWithoutLevelRenderer {
	public void renderByItem(ItemStack stack, ItemDisplayContext context, PoseStack ms, MultiBufferSource buffers, int light, int overlay) {
		ResourceLocation id = BuiltInRegistries.ITEM.getKey(stack.getItem());
		// Loads the model by item id, not through Minecraft's item renderer as Create does.
		BakedModel model = BakedModel.load(ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "item/" + id.getPath()));
		render(stack, new CustomRenderedItemModel(model), new PartialItemModelRenderer(context, ms), context, ms, buffers, light, overlay);
	}
	protected abstract void render(ItemStack stack, CustomRenderedItemModel model, PartialItemModelRenderer renderer,
			ItemDisplayContext transformType, PoseStack ms, MultiBufferSource buffer, int light, int overlay);
}
