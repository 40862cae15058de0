// Stand-in for Minecraft 1.18.2's BlockState (stubs/, not the real game).
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.*;

public class BlockState {
	private final Block block;
	private final int age;

	public BlockState(Block block, int age) { this.block = block; this.age = age; }

	public Block m_60734_() { return block; } // getBlock
	public boolean m_60795_() { return block == Blocks.f_50016_; } // isAir

	public int age() { return age; }

	@Override public String toString() { return block + (block instanceof CropBlock ? "[age=" + age + "]" : ""); }
}
