/*
 * Lets the client build the typewriter menu for a virtual position, which has no block entity in
 * the world to look up.
 */
package dev.solvilia.linked_keyboard.mixin;

import dev.solvilia.linked_keyboard.LinkedKeyboard;
import dev.simulated_team.simulated.content.blocks.redstone.linked_typewriter.LinkedTypewriterBlockEntity;
import dev.simulated_team.simulated.content.blocks.redstone.linked_typewriter.screen.LinkedTypewriterMenuCommon;
import dev.simulated_team.simulated.index.SimBlockEntityTypes;
import dev.simulated_team.simulated.index.SimBlocks;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = LinkedTypewriterMenuCommon.class, remap = false)
public abstract class LinkedTypewriterMenuCommonMixin {

	@Inject(method = "createOnClient", at = @At("HEAD"), cancellable = true)
	private void linked_keyboard$virtual(RegistryFriendlyByteBuf extraData, CallbackInfoReturnable<LinkedTypewriterBlockEntity> cir) {
		// Peeks at the position. Saving the reader index lets a real position rewind the buffer,
		// so the original createOnClient reads it from the start.
		int mark = extraData.readerIndex();
		BlockPos pos = extraData.readBlockPos();
		if (!LinkedKeyboard.isVirtual(pos)) {
			extraData.readerIndex(mark);
		} else {
			// For a virtual position, builds a standalone block entity with the default typewriter
			// state. It is attached to the client level and filled from the NBT that follows the
			// position in the buffer.
			LinkedTypewriterBlockEntity be = new LinkedTypewriterBlockEntity(
				SimBlockEntityTypes.LINKED_TYPEWRITER.get(),
							pos,
							SimBlocks.LINKED_TYPEWRITER.getDefaultState()
			);
			be.setLevel(Minecraft.getInstance().level);
			be.readClient(extraData.readNbt(), extraData.registryAccess());
			cir.setReturnValue(be);
		}
	}

}
