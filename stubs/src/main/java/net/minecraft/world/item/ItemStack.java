// Stand-in for Minecraft 1.18.2's ItemStack (stubs/, not the real game).
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Consumer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.Enchantment;

public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(null, 0); // EMPTY

	private final Item item;
	private int count, damage;
	private CompoundTag tag;
	/**
	 * Enchantments sit in this map, outside the tag; the game keeps them in the tag's Enchantments
	 * list.
	 */
	private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

	public ItemStack(Item item) { this(item, 1); }

	public ItemStack(Item item, int count) { this.item = item; this.count = count; }

	public Item m_41720_() { return m_41619_() ? Items.AIR : item; } // getItem
	public boolean m_41619_() { return this == f_41583_ || item == null || item == Items.AIR || count <= 0; } // isEmpty
	public int m_41613_() { return count; } // getCount
	public void m_41774_(int n) { count -= n; } // shrink
	public void setCount(int n) { count = n; }
	public int maxStackSize() { return m_41720_().maxStackSize(); }

	public CompoundTag m_41783_() { return tag; } // getTag
	public void m_41751_(CompoundTag t) { tag = t; } // setTag
	public CompoundTag m_41784_() { return tag != null ? tag : (tag = new CompoundTag()); } // getOrCreateTag

	public int m_41773_() { return damage; } // getDamageValue
	public void m_41721_(int d) { damage = Math.max(0, d); } // setDamageValue
	public int m_41776_() { return m_41720_().maxDamage(); } // getMaxDamage

	/**
	 * Damage is added in full here; the game first lets Unbreaking cancel points and spares
	 * creative players.
	 */
	public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBreak) { // hurtAndBreak
		if (entity.f_19853_.f_46443_ || m_41776_() <= 0) return;
		damage += amount;
		if (damage >= m_41776_()) {
			onBreak.accept(entity);
			m_41774_(1);
			damage = 0;
		}
	}

	public void m_41663_(Enchantment e, int level) { enchantments.put(e, level); } // enchant

	public Map<Enchantment, Integer> enchantments() { return enchantments; }

	public ItemStack m_41777_() { // copy
		if (m_41619_()) return f_41583_;
		ItemStack c = new ItemStack(item, count);
		c.damage = damage;
		c.tag = tag == null ? null : tag.m_6426_();
		c.enchantments.putAll(enchantments);
		return c;
	}

	public static boolean sameItemSameTags(ItemStack a, ItemStack b) {
		return a.m_41720_() == b.m_41720_() && Objects.equals(a.tag, b.tag) && a.enchantments.equals(b.enchantments);
	}

	@Override public String toString() {
		if (m_41619_()) return "empty";
		return count + " " + item + (m_41776_() > 0 ? " durability " + (m_41776_() - damage) + "/" + m_41776_() : "")
				+ (enchantments.isEmpty() ? "" : " " + enchantments) + (tag == null ? "" : " " + tag);
	}
}
