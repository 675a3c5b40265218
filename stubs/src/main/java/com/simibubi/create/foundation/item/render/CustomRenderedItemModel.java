// Stand-in for Create's wrapper of a custom-rendered item's own model.
package com.simibubi.create.foundation.item.render;

import net.minecraft.client.resources.model.*;

public record CustomRenderedItemModel(BakedModel getOriginalModel) {}
