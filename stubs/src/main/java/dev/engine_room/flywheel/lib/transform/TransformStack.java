// Stand-in for Flywheel's transform stack.
package dev.engine_room.flywheel.lib.transform;

import com.mojang.blaze3d.vertex.*;

public interface TransformStack {
	static PoseTransformStack of(PoseStack ms) { return new PoseTransformStack(ms); }
}
