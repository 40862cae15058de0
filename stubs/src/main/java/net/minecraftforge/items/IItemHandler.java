// Stand-in for Forge 40's IItemHandler (stubs/, not the real Forge).
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

public interface IItemHandler {
	ItemStack insertItem(int slot, ItemStack stack, boolean simulate);
}
