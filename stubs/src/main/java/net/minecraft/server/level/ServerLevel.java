// Stand-in for Minecraft 1.18.2's ServerLevel (stubs/, not the real game).
package net.minecraft.server.level;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import standin.Host;

public class ServerLevel extends Level {
	public ServerLevel(String id) { super(id); }

	/**
	 * Returns count, where Minecraft returns the number of players the particles were sent to.
	 */
	public int m_8767_(ParticleOptions type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { // sendParticles
		Host.record("particles " + type.id() + " at " + Host.pos(new Vec3(x, y, z)) + " count " + count);
		return count;
	}

	public void m_8606_(int clearTime, int rainTime, boolean raining, boolean thundering) { // setWeatherParameters
		this.raining = raining;
		this.thundering = thundering;
		Host.record("weather in " + m_46472_().m_135782_() + ": " + (thundering ? "thunder" : raining ? "rain" : "clear"));
	}
}
