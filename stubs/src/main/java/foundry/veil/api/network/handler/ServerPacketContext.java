// Stand-in for Veil's server packet context.
package foundry.veil.api.network.handler;

import net.minecraft.server.level.*;

public record ServerPacketContext(ServerPlayer player) {}
