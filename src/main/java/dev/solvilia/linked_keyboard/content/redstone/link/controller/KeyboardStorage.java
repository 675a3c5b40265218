/*
 * Stores a controller's key bindings as a compound list under "Keys" in the stack's custom data
 * component. read and count work on a copy of that tag, so entries returned by read change the
 * stack only through a later write.
 */
package dev.solvilia.linked_keyboard.content.redstone.link.controller;

import dev.simulated_team.simulated.content.blocks.redstone.linked_typewriter.LinkedTypewriterEntries;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public final class KeyboardStorage {
    private KeyboardStorage() {}

    public static LinkedTypewriterEntries read(ItemStack stack, HolderLookup.Provider registries, BlockPos pos) {
        CompoundTag tag = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
        // A stack with no custom data, or with no "Keys" list, gives an empty list and so no
        // bindings.
        return LinkedTypewriterEntries.readKeys(registries, tag.getList("Keys", Tag.TAG_COMPOUND), pos);
    }

    public static void write(ItemStack stack, HolderLookup.Provider registries, Map<Integer, LinkedTypewriterEntries.KeyboardEntry> keys) {
        // A fresh entries object is filled from the map and serialized, and only the "Keys" entry
        // of the tag is replaced.
        LinkedTypewriterEntries entries = new LinkedTypewriterEntries();
        entries.addAll(keys);
        CustomData.update(DataComponents.CUSTOM_DATA, stack, tag -> tag.put("Keys", entries.saveKeys(registries)));
    }

    /**
     * Counts the stored entries without decoding them, giving 0 when nothing is stored.
     */
    public static int count(ItemStack stack) {
        return stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getList("Keys",
                Tag.TAG_COMPOUND).size();
    }
}
