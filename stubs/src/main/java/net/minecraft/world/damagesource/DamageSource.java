// Stand-in for Minecraft 1.18.2's DamageSource (stubs/, not the real game).
package net.minecraft.world.damagesource;

public class DamageSource {
	public static final DamageSource f_19319_ = new DamageSource("magic"); // MAGIC
	public static final DamageSource f_19323_ = new DamageSource("dragonBreath"); // DRAGON_BREATH
	public static final DamageSource f_19324_ = new DamageSource("dryout"); // DRY_OUT

	public final String msgId;

	public DamageSource(String msgId) { this.msgId = msgId; }

	@Override public String toString() { return msgId; }
}
