package misatra.enchantable_staffs.enchantment.category;

import misatra.enchantable_staffs.item.Staff;

import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * The enchantment category of staff items, which every staff spell is made with.
 */
public class StaffCategory {
    /**
     * Any subclass of Staff also matches.
     */
    private static final EnchantmentCategory STAFF = EnchantmentCategory.create("STAFF", item -> item instanceof Staff);

    public static EnchantmentCategory get() {
        return STAFF;
    }
}
