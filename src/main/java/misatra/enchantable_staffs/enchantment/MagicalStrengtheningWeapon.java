/*
 * Defines the weapon-side enchantment that MagicalStrengtheningStaff places on an off-hand melee
 * weapon. It uses the WEAPON category and the main-hand slot only. It refuses the enchanting
 * table, so in the shown code it is given only by the staff's onUse.
 */
package misatra.enchantable_staffs.enchantment;

import misatra.enchantable_staffs.StaffUtils;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class MagicalStrengtheningWeapon extends Enchantment {

    public MagicalStrengtheningWeapon() {
        super(Rarity.RARE, EnchantmentCategory.WEAPON, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
    }

    @Override
    public int m_44702_() {
        return 1;
    }

    @Override
    public int m_6586_() {
        return 4;
    }

    @Override
    public int m_6183_(int ench_level) {
        // Matches the staff enchantment's numbers: level 2 gives 20, and m_6175_ then returns 70.
        return 10 + 10 * (ench_level - 1);
    }

    @Override
    public int m_6175_(int ench_level) {
        return this.m_6183_(ench_level) + 50;
    }

    // Indicates which Items the Enchantment can be applied to
    @Override
    public boolean m_6081_(ItemStack stack) {
        return (StaffUtils.isMeleeWeapon(stack));
    }

    // Indicates if the Enchantment can be applied at the Enchantment Table
    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        return false;
    }
}
