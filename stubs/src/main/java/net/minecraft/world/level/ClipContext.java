// Stand-in for Minecraft 1.18.2's ClipContext (stubs/, not the real game).
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class ClipContext {
	final Vec3 from, to;
	final Fluid fluid;

	/**
	 * Block mode and entity are ignored here, unlike the game.
	 */
	public ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, Entity entity) {
		this.from = from;
		this.to = to;
		this.fluid = fluid;
	}

	public enum Block { OUTLINE }

	public enum Fluid { NONE, SOURCE_ONLY, ANY } // NONE
}
