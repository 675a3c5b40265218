/*
 * Item that starts the keyboard and its binding modes. Right-clicking a Create redstone link
 * without sneaking toggles bind mode on the client. Using it in the air without sneaking toggles
 * active mode. Sneak-using opens the typewriter binding screen on the server, backed by a block
 * entity that is never placed. held finds the controller in either hand, main hand first, and the
 * tooltip shows how many keys are stored.
 */
package dev.solvilia.linked_keyboard.content.redstone.link.controller;

import com.simibubi.create.AllBlocks;

import dev.solvilia.linked_keyboard.LinkedKeyboard;
import dev.simulated_team.simulated.content.blocks.redstone.linked_typewriter.LinkedTypewriterBlockEntity;
import dev.simulated_team.simulated.index.SimBlockEntityTypes;
import dev.simulated_team.simulated.index.SimBlocks;
import dev.simulated_team.simulated.service.SimMenuService;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.neoforged.fml.loading.FMLEnvironment;

public class LinkedControllerItem extends Item {
    public LinkedControllerItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult onItemUseFirst(ItemStack stack, UseOnContext ctx) {
        Player player = ctx.getPlayer();
        if (player == null || player.isShiftKeyDown()
                || !AllBlocks.REDSTONE_LINK.has(ctx.getLevel().getBlockState(ctx.getClickedPos())))
            return InteractionResult.PASS;
        // Both sides return SUCCESS and set the cooldown, but only the client changes the bind
        // mode.
        if (ctx.getLevel().isClientSide && FMLEnvironment.dist.isClient())
            LinkedControllerClientHandler.toggleBindMode(ctx.getClickedPos());
        // A two-tick cooldown, here and in use.
        player.getCooldowns().addCooldown(this, 2);
        return InteractionResult.SUCCESS;
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // The sneak path opens the screen only on the server and sets no cooldown.
        if (player.isShiftKeyDown()) {
            if (player instanceof ServerPlayer sp) openBinding(sp, hand, stack);
            return InteractionResultHolder.sidedSuccess(stack, level.isClientSide);
        }
        if (level.isClientSide && FMLEnvironment.dist.isClient())
            LinkedControllerClientHandler.toggle(hand);
        player.getCooldowns().addCooldown(this, 2);
        return InteractionResultHolder.sidedSuccess(stack, level.isClientSide);
    }

    private static void openBinding(ServerPlayer player, InteractionHand hand, ItemStack stack) {
        // Any running session is stopped first, so no keys stay active while the bindings are
        // edited.
        KeyboardServer.stop(player);
        // The block entity is given a level but is not placed in the world. It only carries the
        // stack's bindings, read at VIRTUAL_POS, to the menu.
        LinkedTypewriterBlockEntity be = new LinkedTypewriterBlockEntity(SimBlockEntityTypes.LINKED_TYPEWRITER.get(),
                LinkedKeyboard.VIRTUAL_POS, SimBlocks.LINKED_TYPEWRITER.getDefaultState());
        be.setLevel(player.level());
        be.getTypewriterEntries().addAll(KeyboardStorage.read(stack, player.registryAccess(),
                LinkedKeyboard.VIRTUAL_POS).getKeyMap());
        // The hand is recorded so that KeyboardServer.save writes the edited bindings back to the
        // same stack's hand.
        KeyboardServer.bindingHand(player, hand);
        SimMenuService.INSTANCE.openScreen(player, be, be::sendToMenu);
    }

    public static ItemStack held(Player player) {
        ItemStack stack = player.getMainHandItem();
        if (stack.is(LinkedKeyboard.LINKED_CONTROLLER.get())) return stack;
        stack = player.getOffhandItem();
        return stack.is(LinkedKeyboard.LINKED_CONTROLLER.get()) ? stack : ItemStack.EMPTY;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.translatable("linked_keyboard.tooltip").withStyle(ChatFormatting.GRAY));
        // The count comes straight from the stored list length, and the second line is added only
        // when at least one key is bound.
        int keys = KeyboardStorage.count(stack);
        if (keys > 0)
            tooltip.add(Component.translatable("linked_keyboard.keys_bound", keys).withStyle(ChatFormatting.GOLD));
    }
}
