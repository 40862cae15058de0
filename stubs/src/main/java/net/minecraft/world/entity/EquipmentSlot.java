// Stand-in for Minecraft 1.18.2's EquipmentSlot (stubs/, not the real game).
package net.minecraft.world.entity;

/**
 * Hands only; the game also has four armor slots.
 */
public enum EquipmentSlot { MAINHAND, OFFHAND }
