// Stand-in for Minecraft 1.18.2's Level (stubs/, not the real game).
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;
import standin.Host;

public abstract class Level {
	public final boolean f_46443_; // isClientSide
	public final Random f_46441_ = new Random(); // random
	private final ResourceKey<Level> dimension;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	protected boolean raining, thundering;

	protected Level(String id) {
		dimension = new ResourceKey<>(new ResourceLocation(id));
		// Never client-side here; the game also builds client levels.
		f_46443_ = false;
	}

	public ResourceKey<Level> m_46472_() { return dimension; } // dimension
	public int m_151558_() { return 320; } // getMaxBuildHeight
	public int m_141937_() { return -64; } // getMinBuildHeight
	public boolean m_46471_() { return raining; } // isRaining
	public boolean m_46470_() { return thundering; } // isThundering

	/**
	 * Unset positions read as one fixed state for y from -64 to 63 and another elsewhere; the game
	 * reads chunk data.
	 */
	public BlockState m_8055_(BlockPos p) { // getBlockState
		BlockState s = blocks.get(p);
		if (s != null) return s;
		return (p.m_123342_() < 64 && p.m_123342_() >= m_141937_() ? Blocks.f_50069_ : Blocks.f_50016_).m_49966_();
	}

	/**
	 * Flags are ignored here; the game uses them for neighbour updates and client sync.
	 */
	public boolean m_7731_(BlockPos p, BlockState s, int flags) { // setBlock
		if (p.m_123342_() < m_141937_() || p.m_123342_() >= m_151558_() || m_8055_(p) == s) return false;
		blocks.put(p, s);
		Host.record("block " + p + " " + s);
		return true;
	}

	/**
	 * Any non-air block stops the ray as a full cube here; the game tests the block's shape.
	 */
	public BlockHitResult m_45547_(ClipContext c) { // clip
		Vec3 a = c.from, d = c.to.m_82546_(a);
		double[] o = {a.f_82479_, a.f_82480_, a.f_82481_}, v = {d.f_82479_, d.f_82480_, d.f_82481_};
		int[] cell = new int[3], step = new int[3];
		double[] next = new double[3], delta = new double[3];
		for (int i = 0; i < 3; i++) {
			cell[i] = (int) Math.floor(o[i]);
			step[i] = (int) Math.signum(v[i]);
			delta[i] = v[i] == 0 ? Double.POSITIVE_INFINITY : Math.abs(1 / v[i]);
			next[i] = v[i] > 0 ? (cell[i] + 1 - o[i]) * delta[i] : v[i] < 0 ? (o[i] - cell[i]) * delta[i] : Double.POSITIVE_INFINITY;
		}
		double t = 0;
		Direction face = nearest(v, -1);
		while (true) {
			BlockPos p = new BlockPos(cell[0], cell[1], cell[2]);
			if (stops(m_8055_(p), c.fluid)) return new BlockHitResult(a.m_82549_(d.m_82490_(t)), face, p, false);
			int i = next[0] <= next[1] && next[0] <= next[2] ? 0 : next[1] <= next[2] ? 1 : 2;
			t = next[i];
			if (t > 1) break;
			cell[i] += step[i];
			next[i] += delta[i];
			face = Direction.along(i, -step[i]);
		}
		return BlockHitResult.m_82426_(c.to, nearest(v, -1), new BlockPos(c.to));
	}

	private static Direction nearest(double[] v, int sign) {
		int i = Math.abs(v[0]) >= Math.abs(v[1]) && Math.abs(v[0]) >= Math.abs(v[2]) ? 0 : Math.abs(v[1]) >= Math.abs(v[2]) ? 1 : 2;
		return Direction.along(i, v[i] * sign >= 0 ? 1 : -1);
	}

	private static boolean stops(BlockState s, ClipContext.Fluid fluid) {
		if (s.m_60795_()) return false;
		return fluid != ClipContext.Fluid.NONE || s.m_60734_() != Blocks.f_49990_ && s.m_60734_() != Blocks.f_49991_;
	}

	public <T extends Entity> List<T> m_45976_(Class<T> cls, AABB box) { // getEntitiesOfClass
		List<T> out = new ArrayList<>();
		for (Entity e : entities) if (cls.isInstance(e) && e.m_6084_() && e.m_142469_().m_82381_(box)) out.add(cls.cast(e));
		return out;
	}

	public boolean m_7967_(Entity e) { // addFreshEntity
		e.f_19853_ = this;
		entities.add(e);
		Host.record("entity " + e.m_6095_() + " added at " + Host.pos(e.m_20182_()));
		return true;
	}

	public List<Entity> entities() { return entities; } // The entities in this level (stand-in).

	public void m_5594_(Player player, BlockPos p, SoundEvent sound, SoundSource source, float volume, float pitch) { // playSound
		Host.record("sound " + sound + " at " + p);
	}

	public void m_5898_(Player player, int type, BlockPos p, int data) { // levelEvent
		Host.record("level event " + type + " at " + p + " data " + data);
	}

	public Explosion m_46511_(Entity source, double x, double y, double z, float power, Explosion.BlockInteraction mode) { // explode: every block within the power's radius becomes air.
		// Resistance, drops and entity damage are skipped here; the game's explosion is held back
		// by sturdy blocks and hurts entities.
		int r = (int) Math.ceil(power), n = 0;
		for (int i = -r; i <= r; i++) for (int j = -r; j <= r; j++) for (int k = -r; k <= r; k++) {
			BlockPos p = new BlockPos(x + i, y + j, z + k);
			double dx = p.m_123341_() + 0.5 - x, dy = p.m_123342_() + 0.5 - y, dz = p.m_123343_() + 0.5 - z;
			if (dx * dx + dy * dy + dz * dz <= power * power && !m_8055_(p).m_60795_()) {
				blocks.put(p, Blocks.f_50016_.m_49966_());
				n++;
			}
		}
		Host.record("explosion at " + Host.pos(new Vec3(x, y, z)) + " power " + power + ", " + n + " blocks broken");
		return new Explosion(x, y, z, power, n);
	}
}
