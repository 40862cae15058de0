// Stand-in for Minecraft 1.18.2's Enchantment (stubs/, not the real game).
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Enchantment extends ForgeRegistryEntry<Enchantment> {
	public final EnchantmentCategory f_44672_; // category

	/**
	 * Rarity and slots are ignored here; the game's enchantment stores both for its rarity and
	 * slot lookups.
	 */
	protected Enchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) { f_44672_ = category; }

	public int m_44702_() { return 1; } // getMinLevel
	public int m_6586_() { return 1; } // getMaxLevel
	public int m_6183_(int level) { return 1 + level * 10; } // getMinCost
	public int m_6175_(int level) { return m_6183_(level) + 5; } // getMaxCost
	public boolean m_6591_() { return false; } // isTreasureOnly

	public final boolean m_44695_(Enchantment o) { return m_5975_(o) && o.m_5975_(this); } // isCompatibleWith

	protected boolean m_5975_(Enchantment o) { return this != o; } // checkCompatibility

	public boolean m_6081_(ItemStack stack) { return f_44672_.m_7454_(stack.m_41720_()); } // canEnchant

	public boolean canApplyAtEnchantingTable(ItemStack stack) { return f_44672_.m_7454_(stack.m_41720_()); }

	@Override public String toString() { return String.valueOf(getRegistryName()); }

	public enum Rarity { COMMON, UNCOMMON, RARE, VERY_RARE }
}
