// Stand-in for NeoForge's environment.
package net.neoforged.fml.loading;

import net.neoforged.api.distmarker.*;

public final class FMLEnvironment {
	public static Dist dist = Dist.CLIENT;
}
