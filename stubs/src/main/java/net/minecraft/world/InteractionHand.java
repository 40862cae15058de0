// Stand-in for Minecraft 1.18.2's InteractionHand (stubs/, not the real game).
package net.minecraft.world;

public enum InteractionHand { MAIN_HAND, OFF_HAND }
