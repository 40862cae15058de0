// Stand-in for Minecraft 1.18.2's Recipe (stubs/, not the real game).
package net.minecraft.world.item.crafting;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public interface Recipe<C extends Container> {
	boolean m_5818_(C container, Level level); // matches
	ItemStack m_5874_(C container); // assemble
	ItemStack m_8043_(); // getResultItem
	ResourceLocation m_6423_(); // getId
	RecipeSerializer<?> m_7707_(); // getSerializer
}
