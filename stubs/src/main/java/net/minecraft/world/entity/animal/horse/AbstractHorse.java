// Stand-in for Minecraft 1.18.2's AbstractHorse (stubs/, not the real game).
package net.minecraft.world.entity.animal.horse;

import java.util.UUID;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;

public abstract class AbstractHorse extends LivingEntity {
	private final SimpleContainer inventory = new SimpleContainer(2);
	private UUID owner;

	protected AbstractHorse(EntityType<? extends AbstractHorse> type, Level level) { super(type, level); }

	public boolean m_30637_(Player player) { // tameWithName
		owner = player.m_142081_();
		return true;
	}

	/**
	 * Tamed here means having an owner; the game keeps a separate tame flag.
	 */
	public boolean isTamed() { return owner != null; }
	public UUID getOwnerUUID() { return owner; }
	public SimpleContainer inventory() { return inventory; }

	@Override public <T> LazyOptional<T> getCapability(Capability<T> cap) {
		return cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY ? handler(inventory) : super.getCapability(cap);
	}

	@Override public String toString() { return super.toString() + (isTamed() ? " tame" : "") + " saddle slot: " + inventory.m_8020_(0); }
}
