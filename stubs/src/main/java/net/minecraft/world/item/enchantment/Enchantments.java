// Stand-in for Minecraft 1.18.2's Enchantments (stubs/, not the real game).
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraftforge.registries.ForgeRegistries;

public class Enchantments {
	public static final Enchantment f_44962_ = add("mending", new Enchantment(Enchantment.Rarity.RARE, EnchantmentCategory.BREAKABLE, EquipmentSlot.values()) { // MENDING
		@Override public boolean m_6591_() { return true; }
		@Override public int m_6183_(int l) { return l * 25; }
		@Override public int m_6175_(int l) { return m_6183_(l) + 50; }
	});

	public static final Enchantment f_44986_ = add("unbreaking", new Enchantment(Enchantment.Rarity.UNCOMMON, EnchantmentCategory.BREAKABLE, EquipmentSlot.values()) { // UNBREAKING
		@Override public int m_6586_() { return 3; }
		@Override public int m_6183_(int l) { return 5 + (l - 1) * 8; }
		@Override public int m_6175_(int l) { return m_6183_(l) + 50; }
	});

	private static Enchantment add(String name, Enchantment e) {
		e.setRegistryName(new ResourceLocation(name));
		ForgeRegistries.ENCHANTMENTS.register(e);
		return e;
	}
}
