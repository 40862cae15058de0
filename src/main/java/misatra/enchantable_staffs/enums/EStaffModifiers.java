/*
 * Maps a material item to a staff modifier and writes the chosen modifier's name into a stack's
 * tag.
 */
package misatra.enchantable_staffs.enums;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/**
 * Modifiers the smithing table puts on a staff, each applied by its material item.
 */
public enum EStaffModifiers {
    AMETHYST(Items.f_151049_);

    private static final String TAG = "StaffModifier";

    private final Item material;

    EStaffModifiers(Item material) {
        this.material = material;
    }

    public static EStaffModifiers getByMaterial(Item item) {
        for (EStaffModifiers modifier : values()) {
            if (modifier.material == item) {
                return modifier;
            }
        }
        // Null means the item applies no modifier; it must not reach setToStack, where name() on
        // null would throw.
        return null;
    }

    public static void setToStack(ItemStack stack, EStaffModifiers modifier) {
        // Stores the constant's name, so renaming AMETHYST changes what gets written.
        stack.m_41784_().m_128359_(TAG, modifier.name());
    }
}
