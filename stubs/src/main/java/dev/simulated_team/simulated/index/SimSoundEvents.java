// Stand-in for Simulated's sounds.
package dev.simulated_team.simulated.index;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;

public class SimSoundEvents {
	public static final SoundEntry LINKED_TYPEWRITER_TAP = new SoundEntry("linked_typewriter_tap");
	public static final SoundEntry LINKED_TYPEWRITER_UNTAP = new SoundEntry("linked_typewriter_untap");
	public static final SoundEntry LINKED_TYPEWRITER_DING = new SoundEntry("linked_typewriter_ding");
	public record SoundEntry(String name) {
		/**
		 * Only prints a line on the client instead of playing a sound.
		 */
		public void playAt(Level level, BlockPos pos, float volume, float pitch, boolean fade) { if (level.isClientSide) System.out.printf(Locale.ROOT, "sound simulated:%s %.2f %.2f%n", name, volume, pitch); }
	}
}
