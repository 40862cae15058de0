// Stand-in for Forge 40's InvWrapper (stubs/, not the real Forge).
package net.minecraftforge.items.wrapper;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandler;

public class InvWrapper implements IItemHandler { // An item handler over a container's slots.
	private final Container inv;

	public InvWrapper(Container inv) { this.inv = inv; }

	@Override public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		if (stack.m_41619_() || slot < 0 || slot >= inv.m_6643_()) return stack;
		ItemStack here = inv.m_8020_(slot);
		if (!here.m_41619_() && !ItemStack.sameItemSameTags(here, stack)) return stack;
		// Only the stack's own limit counts; Forge's InvWrapper also caps at the container's limit
		// and checks canPlaceItem.
		int room = stack.maxStackSize() - (here.m_41619_() ? 0 : here.m_41613_());
		int moved = Math.min(room, stack.m_41613_());
		if (moved <= 0) return stack;
		if (!simulate) {
			ItemStack put = here.m_41619_() ? stack.m_41777_() : here;
			put.setCount(moved + (here.m_41619_() ? 0 : here.m_41613_()));
			inv.m_6836_(slot, put);
		}
		ItemStack rest = stack.m_41777_();
		rest.setCount(stack.m_41613_() - moved);
		return rest.m_41613_() > 0 ? rest : ItemStack.f_41583_;
	}
}
