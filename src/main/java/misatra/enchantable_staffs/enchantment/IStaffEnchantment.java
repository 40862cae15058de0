package misatra.enchantable_staffs.enchantment;

import misatra.enchantable_staffs.enums.EElement;

import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Contract that every staff spell enchantment implements. The staff calls onUse, which returns
 * PASS or SUCCESS with the same stack.
 */
public interface IStaffEnchantment {
    /**
     * Returns the element(s) this spell is associated with.
     */
    EElement[] getElements();

    /**
     * Returns if the spell can exist in the current configuration.
     */
    boolean doesExist();

    /**
     * Returns the charge cost of the spell.
     */
    int getChargeCost();

    /**
     * This is the spell's actual use tree.
     */
    InteractionResultHolder<ItemStack> onUse(ItemStack stack, Level level, Player player);
}
