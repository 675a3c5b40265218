// Stand-in for Flywheel's chained transforms on a pose stack.
package dev.engine_room.flywheel.lib.transform;

import com.mojang.blaze3d.vertex.*;
import com.mojang.math.*;

public class PoseTransformStack {
	private final PoseStack ms;
	PoseTransformStack(PoseStack ms) { this.ms = ms; }
	public PoseTransformStack translate(float x, float y, float z) {
		ms.translate(x, y, z);
		return this;
	}
	public PoseTransformStack rotateYDegrees(float degrees) {
		ms.mulPose(Axis.YP.rotationDegrees(degrees));
		return this;
	}
	public PoseTransformStack rotateZDegrees(float degrees) {
		ms.mulPose(Axis.ZP.rotationDegrees(degrees));
		return this;
	}
}
