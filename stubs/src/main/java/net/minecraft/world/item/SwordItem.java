// Stand-in for Minecraft 1.18.2's SwordItem (stubs/, not the real game).
package net.minecraft.world.item;

public class SwordItem extends Item {
	public SwordItem(Properties p) { super(p); }
}
