// Stand-in for Minecraft's float maths.
package net.minecraft.util;

public final class Mth {
	public static final float PI = (float) Math.PI;
	public static float sqrt(float f) { return (float) Math.sqrt(f); }
	/**
	 * Exact here; Minecraft's sin and cos read a lookup table.
	 */
	public static float sin(float f) { return (float) Math.sin(f); }
	public static float cos(float f) { return (float) Math.cos(f); }
	public static float clamp(float v, float min, float max) { return Math.max(min, Math.min(max, v)); }
}
