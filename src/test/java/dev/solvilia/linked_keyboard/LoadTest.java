/*
 * Checks registration in a child game: the client lists the controller, its three payloads, its
 * renderer and its creative section, while a dedicated server must load and stop.
 */
package dev.solvilia.linked_keyboard;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

class LoadTest {
	@Test
	void clientListsTheControllerInSimulatedsTab() throws Exception {
		String out = Session.play("creative\n");
		assertTrue(out.contains("item linked_keyboard:linked_controller stack size 1"), out);
		for (String payload : new String[] {"key", "bind", "stop"})
			assertTrue(out.contains("payload linked_keyboard:" + payload + " version 1 to server"), out);
		assertTrue(out.contains("item renderer linked_keyboard:linked_controller"), out);
		assertTrue(out.contains("creative linked_keyboard:linked_controller section linked_keyboard:linked_keyboard"), out);
	}

	@Test
	void dedicatedServerLoadsWithoutClientClasses() throws Exception {
		String out = Session.play("dedicated_server", Files.createTempDirectory("server"), "");
		assertTrue(out.contains("loaded linked_keyboard on DEDICATED_SERVER") && out.contains("server stopped"), out);
		// With no item renderer line, the client-only renderer was never set up on the server.
		assertFalse(out.contains("item renderer"), out);
	}
}
