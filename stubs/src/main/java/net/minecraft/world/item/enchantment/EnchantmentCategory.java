// Stand-in for Minecraft 1.18.2's EnchantmentCategory (stubs/, not the real game).
package net.minecraft.world.item.enchantment;

import java.util.function.Predicate;
import net.minecraft.world.item.*;

public final class EnchantmentCategory {
	public static final EnchantmentCategory WEAPON = create("WEAPON", i -> i instanceof SwordItem);
	public static final EnchantmentCategory BREAKABLE = create("BREAKABLE", i -> i.maxDamage() > 0);
	private final Predicate<Item> test;

	private EnchantmentCategory(Predicate<Item> test) { this.test = test; }

	/**
	 * The name is dropped here; in the game this adds a named enum constant.
	 */
	public static EnchantmentCategory create(String name, Predicate<Item> test) { return new EnchantmentCategory(test); }

	public boolean m_7454_(Item item) { return test.test(item); } // canEnchant
}
