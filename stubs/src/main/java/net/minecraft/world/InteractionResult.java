// Stand-in for Minecraft 1.18.2's InteractionResult (stubs/, not the real game).
package net.minecraft.world;

public enum InteractionResult {
	SUCCESS, CONSUME, PASS, FAIL;

	public static InteractionResult m_19078_(boolean clientSide) { return clientSide ? SUCCESS : CONSUME; } // sidedSuccess: SUCCESS on the client, CONSUME on the server.
}
