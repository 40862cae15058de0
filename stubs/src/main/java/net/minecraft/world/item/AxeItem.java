// Stand-in for Minecraft 1.18.2's AxeItem (stubs/, not the real game).
package net.minecraft.world.item;

public class AxeItem extends Item {
	public AxeItem(Properties p) { super(p); }
}
