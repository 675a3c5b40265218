// Stand-in for Minecraft's pose stack.
package com.mojang.blaze3d.vertex;

import java.util.*;
import org.joml.*;

public class PoseStack {
	private final Deque<Matrix4f> poses = new ArrayDeque<>();
	public PoseStack() { poses.push(new Matrix4f()); }
	public void pushPose() { poses.push(new Matrix4f(poses.peek())); }
	public void popPose() { poses.pop(); }
	public void translate(float x, float y, float z) { poses.peek().translate(x, y, z); }
	public void mulPose(Quaternionf rotation) { poses.peek().rotate(rotation); }
	public void scale(float x, float y, float z) { poses.peek().scale(x, y, z); }
	/**
	 * Not part of Minecraft's PoseStack; prints the top matrix's translation.
	 */
	public String translation() {
		Vector3f t = poses.peek().getTranslation(new Vector3f());
		return String.format(Locale.ROOT, "%.3f %.3f %.3f", t.x, t.y, t.z);
	}
}
