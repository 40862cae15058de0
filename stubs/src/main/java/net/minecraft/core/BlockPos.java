// Stand-in for Minecraft 1.18.2's BlockPos (stubs/, not the real game).
package net.minecraft.core;

import net.minecraft.world.phys.Vec3;

public class BlockPos extends Vec3i {
	public BlockPos(int x, int y, int z) { super(x, y, z); }
	public BlockPos(double x, double y, double z) { super((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
	public BlockPos(Vec3 v) { this(v.f_82479_, v.f_82480_, v.f_82481_); }

	public BlockPos m_142300_(Direction d) { return new BlockPos(x + d.dx, y + d.dy, z + d.dz); } // relative(Direction)
	public BlockPos m_7494_() { return new BlockPos(x, y + 1, z); } // above
}
