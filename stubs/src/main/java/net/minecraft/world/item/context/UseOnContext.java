// Stand-in for Minecraft 1.18.2's UseOnContext (stubs/, not the real game).
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class UseOnContext {
	private final Level level;
	private final ItemStack stack;
	private final BlockHitResult hit;

	/**
	 * Player and hand are dropped here; the game's context keeps and returns both.
	 */
	public UseOnContext(Level level, Player player, InteractionHand hand, ItemStack stack, BlockHitResult hit) {
		this.level = level;
		this.stack = stack;
		this.hit = hit;
	}

	public Level m_43725_() { return level; } // getLevel
	public ItemStack m_43722_() { return stack; } // getItemInHand
	public BlockPos m_8083_() { return hit.m_82425_(); } // getClickedPos
}
