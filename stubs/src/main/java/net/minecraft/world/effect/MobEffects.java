// Stand-in for Minecraft 1.18.2's MobEffects (stubs/, not the real game).
package net.minecraft.world.effect;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffects {
	/**
	 * Adds no attribute modifiers, unlike the game's slowness and weakness.
	 */
	public static final MobEffect f_19597_ = add("slowness", MobEffectCategory.HARMFUL, 0x5A6C81); // MOVEMENT_SLOWDOWN
	public static final MobEffect f_19613_ = add("weakness", MobEffectCategory.HARMFUL, 0x484D48); // WEAKNESS
	public static final MobEffect f_19617_ = add("absorption", MobEffectCategory.BENEFICIAL, 0x2552A5); // ABSORPTION
	public static final MobEffect f_19619_ = add("glowing", MobEffectCategory.NEUTRAL, 0x94A061); // GLOWING

	private static MobEffect add(String name, MobEffectCategory category, int color) {
		MobEffect e = new MobEffect(category, color);
		e.setRegistryName(new ResourceLocation(name));
		ForgeRegistries.MOB_EFFECTS.register(e);
		return e;
	}
}
