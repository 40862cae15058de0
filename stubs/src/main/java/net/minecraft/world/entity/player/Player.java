// Stand-in for Minecraft 1.18.2's Player (stubs/, not the real game).
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	private final Inventory inventory = new Inventory();

	public Player(Level level) { super(EntityType.PLAYER, level); }

	public Inventory m_150109_() { return inventory; } // getInventory

	/**
	 * A fixed 4.5 here; the game reads a reach attribute, and creative players reach further.
	 */
	public double getReachDistance() { return 4.5; }

	@Override public ItemStack m_21120_(InteractionHand hand) { return inventory.m_8020_(slot(hand)); }

	@Override public void m_21008_(InteractionHand hand, ItemStack stack) { inventory.m_6836_(slot(hand), stack); }

	private int slot(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? inventory.f_35977_ : Inventory.OFFHAND; }

	@Override protected float eyeHeight() { return 1.62f; }
}
