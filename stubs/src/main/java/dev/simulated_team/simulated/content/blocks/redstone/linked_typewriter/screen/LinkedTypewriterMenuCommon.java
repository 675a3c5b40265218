// Stand-in for Simulated's typewriter menu.
package dev.simulated_team.simulated.content.blocks.redstone.linked_typewriter.screen;

import dev.simulated_team.simulated.content.blocks.redstone.linked_typewriter.*;
import net.minecraft.client.*;
import net.minecraft.network.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public class LinkedTypewriterMenuCommon extends AbstractContainerMenu {
	public final LinkedTypewriterBlockEntity be;
	public LinkedTypewriterMenuCommon(int id, LinkedTypewriterBlockEntity be) {
		super(id);
		this.be = be;
	}
	public LinkedTypewriterMenuCommon(int id, RegistryFriendlyByteBuf extraData) {
		super(id);
		be = createOnClient(extraData);
	}
	public LinkedTypewriterBlockEntity createOnClient(RegistryFriendlyByteBuf extraData) { return Minecraft.getInstance().level.getBlockEntity(extraData.readBlockPos()) instanceof LinkedTypewriterBlockEntity be ? be : null; }
	public boolean stillValid(Player player) { return be.canPlayerUse(player); }
}
