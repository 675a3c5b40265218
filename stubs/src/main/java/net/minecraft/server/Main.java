// Stand-in for Minecraft's dedicated server start.
package net.minecraft.server;

import java.util.*;
import net.minecraft.world.level.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.fml.*;

public final class Main {
	public static void main(String[] args) throws Exception {
		ModLoader.load(args[0], Dist.DEDICATED_SERVER);
		// Runs the queued work a single time and stops, unlike the real server, which keeps
		// ticking until it is shut down.
		new MinecraftServer(new Level(false, new HashMap<>(), new HashMap<>())).tick();
		System.out.println("server stopped");
	}
}
