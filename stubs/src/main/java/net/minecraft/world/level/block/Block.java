// Stand-in for Minecraft 1.18.2's Block (stubs/, not the real game).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
	final String id;
	final BlockState[] states;

	public Block(String id) { this(id, 1); }

	Block(String id, int states) {
		this.id = id;
		this.states = new BlockState[states];
		for (int i = 0; i < states; i++) this.states[i] = new BlockState(this, i);
	}

	public BlockState m_49966_() { return states[0]; } // defaultBlockState

	@Override public String toString() { return id; }
}
