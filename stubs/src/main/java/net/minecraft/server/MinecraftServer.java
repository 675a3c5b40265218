// Stand-in for Minecraft's server.
package net.minecraft.server;

import java.util.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;

public class MinecraftServer {
	public final Level level;
	public final List<ServerPlayer> players = new ArrayList<>();
	private final Queue<Runnable> work = new ArrayDeque<>();
	public MinecraftServer(Level level) { this.level = level; }
	public void execute(Runnable task) { work.add(task); }
	public void tick() {
		for (Runnable task; (task = work.poll()) != null; ) task.run();
		players.forEach(ServerPlayer::tick);
	}
}
