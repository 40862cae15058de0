// Stand-in for Minecraft 1.18.2's MobEffectInstance (stubs/, not the real game).
package net.minecraft.world.effect;

public class MobEffectInstance {
	private final MobEffect effect;
	private int duration, amplifier;

	public MobEffectInstance(MobEffect effect, int duration) { this(effect, duration, 0); }

	public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public MobEffect m_19544_() { return effect; } // getEffect
	public int m_19557_() { return duration; } // getDuration
	public int m_19564_() { return amplifier; } // getAmplifier

	public boolean countDown() { return --duration > 0; }

	/**
	 * Discards a weaker but longer instance, which Minecraft keeps hidden and resumes once this
	 * one ends.
	 */
	public boolean update(MobEffectInstance o) {
		if (o.amplifier > amplifier || o.amplifier == amplifier && o.duration > duration) {
			amplifier = o.amplifier;
			duration = o.duration;
			return true;
		}
		return false;
	}

	@Override public String toString() { return effect + " x" + (amplifier + 1) + " " + duration + " ticks"; }
}
