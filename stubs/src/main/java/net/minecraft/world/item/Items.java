// Stand-in for Minecraft 1.18.2's Items (stubs/, not the real game).
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	/**
	 * Air is a plain Item here; in the game it is an AirItem tied to the air block.
	 */
	public static final Item AIR = add("air", new Item(new Item.Properties()));
	public static final Item f_42398_ = add("stick", new Item(new Item.Properties())); // STICK
	public static final Item f_151049_ = add("amethyst_shard", new Item(new Item.Properties())); // AMETHYST_SHARD
	public static final Item f_42383_ = add("iron_sword", new SwordItem(new Item.Properties().m_41503_(250))); // IRON_SWORD
	public static final Item IRON_AXE = add("iron_axe", new AxeItem(new Item.Properties().m_41503_(250)));
	public static final Item f_42450_ = add("saddle", new Item(new Item.Properties().m_41487_(1))); // SADDLE
	public static final Item BONE_MEAL = add("bone_meal", new BoneMealItem(new Item.Properties()));

	private static Item add(String name, Item item) {
		item.setRegistryName(new ResourceLocation(name));
		ForgeRegistries.ITEMS.register(item);
		return item;
	}
}
