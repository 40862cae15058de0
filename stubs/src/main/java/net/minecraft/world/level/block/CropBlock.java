// Stand-in for Minecraft 1.18.2's CropBlock (stubs/, not the real game).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class CropBlock extends Block { // A crop with ages 0 to 7, one state each.
	public CropBlock(String id) { super(id, 8); }

	public int m_7419_() { return 7; } // getMaxAge
	public int m_52305_(BlockState s) { return s.age(); } // getAge
	/**
	 * Clamps ages above 7; Minecraft throws.
	 */
	public BlockState m_52289_(int age) { return states[Math.min(age, m_7419_())]; } // getStateForAge
}
