// Stand-in for NeoForge's loading: weaves the mixins that neoforge.mods.toml names with the real Mixin, then starts the stand-in game.
package net.neoforged.fml.startup;

import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.util.*;
import java.util.regex.*;
import org.spongepowered.asm.launch.*;
import org.spongepowered.asm.mixin.*;

public final class Launcher {
	private static final String[] OWN = {"dev.", "net.minecraft.", "com.mojang.", "com.simibubi.", "net.createmod.", "foundry.",
			"net.neoforged.fml.", "net.neoforged.neoforge.", "net.neoforged.api."};
	private Launcher() {}
	public static void main(String[] args) throws Throwable {
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
		boolean client = args.length < 2 || !args[1].equals("dedicated_server");
		ClassLoader parent = Launcher.class.getClassLoader();
		MixinBootstrap.init();
		MixinEnvironment.getDefaultEnvironment().setSide(client ? MixinEnvironment.Side.CLIENT : MixinEnvironment.Side.SERVER);
		for (URL toml : Collections.list(parent.getResources("META-INF/neoforge.mods.toml"))) {
			try (InputStream in = toml.openStream()) {
				// Finds mixin configs with a regular expression, so only entries written as
				// [[mixins]] followed by config = "name" are seen, while NeoForge reads the file
				// with a TOML parser.
				Matcher m = Pattern.compile("\\[\\[mixins]]\\s*config\\s*=\\s*\"([^\"]+)\"").matcher(new String(in.readAllBytes()));
				while (m.find()) Mixins.addConfiguration(m.group(1));
			}
		}
		Method phase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		phase.setAccessible(true);
		phase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		ClassLoader game = new ClassLoader(parent) {
			protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
				if (!own(name)) return super.loadClass(name, resolve);
				synchronized (getClassLoadingLock(name)) {
					Class<?> c = findLoadedClass(name);
					if (c != null) return c;
					if (!client && name.startsWith("net.minecraft.client."))
						throw new ClassNotFoundException(name + " (a dedicated server has no client classes)");
					try (InputStream in = parent.getResourceAsStream(name.replace('.', '/') + ".class")) {
						if (in == null) throw new ClassNotFoundException(name);
						byte[] bytes = MixinService.transformer.transformClassBytes(name, name, in.readAllBytes());
						return defineClass(name, bytes, 0, bytes.length);
					} catch (IOException e) {
						throw new ClassNotFoundException(name, e);
					}
				}
			}
		};
		Thread.currentThread().setContextClassLoader(game);
		String main = client ? "net.minecraft.client.main.Main" : "net.minecraft.server.Main";
		try {
			game.loadClass(main).getMethod("main", String[].class).invoke(null, (Object) new String[] {args[0], args.length > 2 ? args[2] : "."});
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
	}
	private static boolean own(String name) {
		if (name.startsWith("net.neoforged.fml.startup.")) return false;
		for (String prefix : OWN) if (name.startsWith(prefix)) return true;
		return false;
	}
}
