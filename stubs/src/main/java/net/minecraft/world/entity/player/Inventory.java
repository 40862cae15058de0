// Stand-in for Minecraft 1.18.2's Inventory (stubs/, not the real game).
package net.minecraft.world.entity.player;

import java.util.Arrays;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	static final int OFFHAND = 40;
	private final ItemStack[] slots = new ItemStack[41];
	public int f_35977_; // selected: the hotbar slot of the main hand

	Inventory() { Arrays.fill(slots, ItemStack.f_41583_); }

	@Override public int m_6643_() { return slots.length; }
	@Override public ItemStack m_8020_(int slot) { return slot >= 0 && slot < slots.length ? slots[slot] : ItemStack.f_41583_; }
	/**
	 * Slots past 40 throw here; the game ignores them.
	 */
	@Override public void m_6836_(int slot, ItemStack stack) { slots[slot] = stack; }
}
