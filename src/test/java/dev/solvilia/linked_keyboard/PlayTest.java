/*
 * Checks that held bound keys power only the links of their frequency, and that unbound keys still
 * reach the game's key mappings.
 */
package dev.solvilia.linked_keyboard;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class PlayTest {
	/**
	 * Q ends bound to the red/blue link at 3 64 2; the lime link stays unbound, so it must never
	 * be powered.
	 */
	private static final String BIND_Q = """
			link 3 64 2 red_dye blue_dye
			link -3 64 2 lime_dye lime_dye
			use-on 3 64 2
			press Q
			tick 2
			""";

	@Test
	void aHeldBoundKeyPowersTheLinksOfItsFrequency() throws Exception {
		String out = Session.play(BIND_Q + """
				use
				tick
				press Q
				tick
				release Q
				tick
				press Q
				tick
				press ESCAPE
				tick
				""");
		assertTrue(out.contains("sound simulated:linked_typewriter_tap 0.80 0.80\nactionbar Keyboard active"), out);
		assertEquals(12, Session.count(out, "particle dust 1.0 0.1 0.1"), out);
		// The receiver prints only when its power changes, so two presses give two lines each way;
		// the second power 0 comes from ESCAPE stopping the keyboard.
		assertEquals(2, Session.count(out, "power 15 at 3 64 2"), out);
		assertEquals(2, Session.count(out, "power 0 at 3 64 2"), out);
		assertFalse(out.contains("at -3 64 2") || out.contains("screen open"), out);
		assertTrue(out.contains("actionbar Keyboard stopped"), out);
	}

	@Test
	void sharedFrequencyRepeatsUnboundKeysAndLeavingTheHand() throws Exception {
		String out = Session.play(BIND_Q + """
				use-on 3 64 2
				press W
				tick 2
				use
				press Q
				press W
				tick
				repeat Q
				release W
				press A
				tick
				item
				hold none
				tick
				""");
		// W shares Q's link, so pressing both and then releasing W keeps it at 15 with one printed
		// change; it drops only when the controller leaves the hand.
		assertEquals(1, Session.count(out, "power 15"), out);
		assertTrue(out.indexOf("power 0") > out.indexOf("item {"), out);
		assertEquals(12, Session.count(out, "particle"), out);
		assertTrue(out.contains("keymap key.left down") && !out.contains("keymap key.forward"), out);
		assertTrue(out.endsWith("actionbar Keyboard stopped\n"), out);
	}
}
