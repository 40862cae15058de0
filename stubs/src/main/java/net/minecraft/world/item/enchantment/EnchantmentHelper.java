// Stand-in for Minecraft 1.18.2's EnchantmentHelper (stubs/, not the real game).
package net.minecraft.world.item.enchantment;

import java.util.*;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class EnchantmentHelper {
	public static Map<Enchantment, Integer> m_44831_(ItemStack stack) { return new LinkedHashMap<>(stack.enchantments()); } // getEnchantments: a copy, in the order they were put on.

	public static void m_44865_(Map<Enchantment, Integer> map, ItemStack stack) { // setEnchantments
		stack.enchantments().clear();
		map.forEach((e, l) -> { if (e != null) stack.enchantments().put(e, l); });
	}

	public static int m_44843_(Enchantment e, ItemStack stack) { return stack.m_41619_() ? 0 : stack.enchantments().getOrDefault(e, 0); } // getItemEnchantmentLevel

	public static List<EnchantmentInstance> m_44817_(int power, ItemStack stack, boolean allowTreasure) { // getAvailableEnchantmentResults
		List<EnchantmentInstance> out = new ArrayList<>();
		for (Enchantment e : ForgeRegistries.ENCHANTMENTS.getValues()) {
			// Books get no special case here; the game lets book-allowed enchantments onto books
			// and skips undiscoverable ones.
			if (e.m_6591_() && !allowTreasure || !e.canApplyAtEnchantingTable(stack)) continue;
			for (int l = e.m_6586_(); l >= e.m_44702_(); l--)
				if (power >= e.m_6183_(l) && power <= e.m_6175_(l)) {
					out.add(new EnchantmentInstance(e, l));
					break;
				}
		}
		return out;
	}

	public static boolean m_44859_(Collection<Enchantment> on, Enchantment e) { // isEnchantmentCompatible
		for (Enchantment o : on) if (!o.m_44695_(e)) return false;
		return true;
	}
}
