// Stand-in for Minecraft 1.18.2's BoneMealItem (stubs/, not the real game).
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;

public class BoneMealItem extends Item {
	public BoneMealItem(Properties p) { super(p); }

	@Override public InteractionResult m_6225_(UseOnContext c) { // useOn: grows the clicked crop with the context's stack.
		Level level = c.m_43725_();
		if (!m_40627_(c.m_43722_(), level, c.m_8083_())) return InteractionResult.PASS;
		level.m_5898_(null, 1505, c.m_8083_(), 0);
		return InteractionResult.m_19078_(level.f_46443_);
	}

	public static boolean m_40627_(ItemStack stack, Level level, BlockPos pos) { // growCrop
		BlockState s = level.m_8055_(pos);
		// Only crops below max age on a server qualify here; the game takes any bonemealable block
		// and grows plants under water.
		if (!(s.m_60734_() instanceof CropBlock crop) || !(level instanceof ServerLevel) || crop.m_52305_(s) >= crop.m_7419_()) return false;
		level.m_7731_(pos, crop.m_52289_(crop.m_52305_(s) + 2 + level.f_46441_.nextInt(4)), 2);
		stack.m_41774_(1);
		return true;
	}
}
