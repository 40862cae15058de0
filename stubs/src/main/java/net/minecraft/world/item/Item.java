// Stand-in for Minecraft 1.18.2's Item (stubs/, not the real game).
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> {
	private final int maxStackSize, maxDamage;

	public Item(Properties p) { maxStackSize = p.maxStackSize; maxDamage = p.maxDamage; }

	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) { // use: passes with the stack in that hand.
		return InteractionResultHolder.m_19098_(player.m_21120_(hand));
	}

	public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; } // useOn

	public int m_6473_() { return 0; } // getEnchantmentValue

	public boolean m_8120_(ItemStack stack) { return maxStackSize == 1 && maxDamage > 0; } // isEnchantable: one to a stack, with durability.

	public int maxStackSize() { return maxStackSize; }

	public int maxDamage() { return maxDamage; }

	/**
	 * Prints the full registry name; the game's Item prints only its path.
	 */
	@Override public String toString() { return String.valueOf(getRegistryName()); }

	public static class Properties {
		int maxStackSize = 64, maxDamage;

		public Properties m_41487_(int n) { // stacksTo
			if (maxDamage > 0) throw new RuntimeException("Unable to have damage AND stack.");
			maxStackSize = n;
			return this;
		}

		public Properties m_41503_(int d) { // durability: also one to a stack
			maxDamage = d;
			maxStackSize = 1;
			return this;
		}
	}
}
