// Stand-in for Minecraft 1.18.2's ParticleTypes (stubs/, not the real game).
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final ParticleOptions f_123744_ = of("flame"); // FLAME
	public static final ParticleOptions f_123746_ = of("soul"); // SOUL
	public static final ParticleOptions f_123747_ = of("flash"); // FLASH
	public static final ParticleOptions f_123748_ = of("happy_villager"); // HAPPY_VILLAGER
	public static final ParticleOptions f_123760_ = of("portal"); // PORTAL
	public static final ParticleOptions f_123777_ = of("campfire_cosy_smoke"); // CAMPFIRE_COSY_SMOKE
	public static final ParticleOptions f_123795_ = of("bubble"); // BUBBLE
	public static final ParticleOptions f_123796_ = of("cloud"); // CLOUD
	public static final ParticleOptions f_123798_ = of("damage_indicator"); // DAMAGE_INDICATOR
	public static final ParticleOptions f_123799_ = of("dragon_breath"); // DRAGON_BREATH
	public static final ParticleOptions f_123801_ = of("falling_lava"); // FALLING_LAVA
	public static final ParticleOptions f_123804_ = of("falling_water"); // FALLING_WATER
	public static final ParticleOptions f_123808_ = of("enchanted_hit"); // ENCHANTED_HIT
	public static final ParticleOptions f_123809_ = of("enchant"); // ENCHANT
	public static final ParticleOptions f_123810_ = of("end_rod"); // END_ROD
	public static final ParticleOptions f_123815_ = of("firework"); // FIREWORK

	/**
	 * Each constant is only a lambda returning its id string. Minecraft's are SimpleParticleType
	 * objects registered in the particle type registry; nothing is registered here.
	 */
	private static ParticleOptions of(String name) {
		String id = "minecraft:" + name;
		return () -> id;
	}
}
