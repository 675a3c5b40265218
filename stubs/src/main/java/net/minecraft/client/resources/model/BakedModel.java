// Stand-in for Minecraft's baked model.
package net.minecraft.client.resources.model;

import net.minecraft.resources.*;

public record BakedModel(ResourceLocation id) {
	/**
	 * Only checks that the model file exists.
	 */
	public static BakedModel load(ResourceLocation id) {
		String file = "assets/" + id.getNamespace() + "/models/" + id.getPath() + ".json";
		if (BakedModel.class.getClassLoader().getResource(file) == null) throw new IllegalStateException("Missing model " + file);
		return new BakedModel(id);
	}
}
