// Stand-in for Simulated's linked typewriter block entity.
package dev.simulated_team.simulated.content.blocks.redstone.linked_typewriter;

import com.simibubi.create.foundation.blockEntity.*;
import dev.simulated_team.simulated.content.blocks.redstone.linked_typewriter.screen.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class LinkedTypewriterBlockEntity extends SmartBlockEntity implements MenuProvider {
	private final LinkedTypewriterEntries entries = new LinkedTypewriterEntries();
	public LinkedTypewriterBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }
	public LinkedTypewriterEntries getTypewriterEntries() { return entries; }
	public Component getDisplayName() { return Component.translatable("block.simulated.linked_typewriter"); }
	public AbstractContainerMenu createMenu(int id, Player player) { return new LinkedTypewriterMenuCommon(id, this); }
	public void sendToMenu(RegistryFriendlyByteBuf buf) {
		buf.writeBlockPos(getBlockPos());
		CompoundTag tag = new CompoundTag();
		tag.put("Keys", entries.saveKeys(buf.registryAccess()));
		buf.writeNbt(tag);
	}
	public void readClient(CompoundTag tag, HolderLookup.Provider registries) { entries.addAll(LinkedTypewriterEntries.readKeys(registries, tag.getList("Keys", Tag.TAG_COMPOUND), getBlockPos()).getKeyMap()); }
}
