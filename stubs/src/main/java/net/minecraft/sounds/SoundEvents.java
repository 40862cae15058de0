// Stand-in for Minecraft 1.18.2's SoundEvents (stubs/, not the real game).
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
	public static final SoundEvent f_11775_ = of("block.bubble_column.upwards_inside"); // BUBBLE_COLUMN_UPWARDS_INSIDE
	public static final SoundEvent f_11778_ = of("item.bucket.empty"); // BUCKET_EMPTY
	public static final SoundEvent f_11780_ = of("item.bucket.empty_lava"); // BUCKET_EMPTY_LAVA
	public static final SoundEvent f_11785_ = of("entity.cat.ambient"); // CAT_AMBIENT
	public static final SoundEvent f_11793_ = of("entity.cat.purreow"); // CAT_PURREOW
	public static final SoundEvent f_11852_ = of("entity.enderman.teleport"); // ENDERMAN_TELEPORT
	public static final SoundEvent f_11874_ = of("item.firecharge.use"); // FIRECHARGE_USE
	public static final SoundEvent f_11887_ = of("block.enchantment_table.use"); // ENCHANTMENT_TABLE_USE
	public static final SoundEvent f_11894_ = of("entity.ender_dragon.growl"); // ENDER_DRAGON_GROWL
	public static final SoundEvent f_11934_ = of("entity.firework_rocket.twinkle"); // FIREWORK_ROCKET_TWINKLE
	public static final SoundEvent f_12334_ = of("block.sand.place"); // SAND_PLACE (unconfirmed)
	public static final SoundEvent f_12404_ = of("particle.soul_escape"); // SOUL_ESCAPE
	public static final SoundEvent f_12418_ = of("entity.shulker.teleport"); // SHULKER_TELEPORT

	/**
	 * These events are never registered, while Minecraft registers each in the sound event
	 * registry.
	 */
	private static SoundEvent of(String name) { return new SoundEvent(new ResourceLocation(name)); }
}
