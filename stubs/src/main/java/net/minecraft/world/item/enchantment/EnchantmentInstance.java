// Stand-in for Minecraft 1.18.2's EnchantmentInstance (stubs/, not the real game).
package net.minecraft.world.item.enchantment;

public class EnchantmentInstance {
	public final Enchantment f_44947_; // enchantment
	public final int f_44948_; // level

	public EnchantmentInstance(Enchantment enchantment, int level) { f_44947_ = enchantment; f_44948_ = level; }

	@Override public String toString() { return f_44947_ + " " + f_44948_; }
}
