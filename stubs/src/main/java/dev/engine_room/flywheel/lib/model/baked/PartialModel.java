// Stand-in for Flywheel's partial model.
package dev.engine_room.flywheel.lib.model.baked;

import net.minecraft.client.resources.model.*;
import net.minecraft.resources.*;

public final class PartialModel {
	private final BakedModel model;
	private PartialModel(BakedModel model) { this.model = model; }
	/**
	 * Loads the model at once in this stub, while Flywheel fills the model in only after the game
	 * bakes its models.
	 */
	public static PartialModel of(ResourceLocation id) { return new PartialModel(BakedModel.load(id)); }
	public BakedModel get() { return model; }
}
