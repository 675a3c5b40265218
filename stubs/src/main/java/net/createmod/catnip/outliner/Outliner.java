// Stand-in for Catnip's outliner.
package net.createmod.catnip.outliner;

import java.util.*;
import net.minecraft.world.phys.*;

public class Outliner {
	private static final Outliner INSTANCE = new Outliner();
	private final Map<Object, AABB> shown = new HashMap<>();
	private final Set<Object> refreshed = new HashSet<>();
	public static Outliner getInstance() { return INSTANCE; }
	public OutlineParams showAABB(Object slot, AABB box) {
		refreshed.add(slot);
		if (!box.equals(shown.put(slot, box))) System.out.println("outline " + slot + " " + box);
		return new OutlineParams();
	}
	public void tickOutlines() {
		shown.keySet().removeIf(slot -> {
			if (refreshed.contains(slot)) return false;
			System.out.println("outline " + slot + " removed");
			return true;
		});
		refreshed.clear();
	}
	/**
	 * Colour and width are ignored here; Catnip's outline params keep them for drawing.
	 */
	public static class OutlineParams {
		public OutlineParams colored(int color) { return this; }
		public OutlineParams lineWidth(float width) { return this; }
	}
}
