/*
 * Checks where staff spells may go as enchantments. They go on staffs only, nowhere once disabled
 * in the config, and at the enchanting table at a level chosen by power. It also checks which
 * other enchantments they combine with. The offers helper turns the table's list for a stack and
 * power into a map from registry path to level, so tests can name spells without the mod prefix.
 */
package misatra.enchantable_staffs;

import static org.junit.jupiter.api.Assertions.*;

import misatra.enchantable_staffs.config.StaffConfig;
import misatra.enchantable_staffs.enchantment.IStaffEnchantment;
import misatra.enchantable_staffs.enchantment.StaffEnchantments;
import misatra.enchantable_staffs.item.StaffItems;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class EnchantingTest extends StaffTestBase {
    private final ItemStack staff = new ItemStack(StaffItems.STAFF.get());
    private final ItemStack sword = new ItemStack(Items.f_42383_);

    /** The enchanting table's offers at that power, by registry path. */
    private Map<String, Integer> offers(ItemStack stack, int power) {
        // Only the path of each key is kept, so a spell is looked up as "heal" rather than with
        // its namespace.
        Map<String, Integer> offers = new HashMap<>();
        for (EnchantmentInstance offer : EnchantmentHelper.m_44817_(power, stack, false)) {
            offers.put(ForgeRegistries.ENCHANTMENTS.getKey(offer.f_44947_).m_135815_(), offer.f_44948_);
        }
        return offers;
    }

    @Test
    void spellsGoOnStaffsOnly() {
        Enchantment heal = StaffEnchantments.HEAL.get();
        assertTrue(heal.m_6081_(staff) && heal.canApplyAtEnchantingTable(staff));
        assertFalse(heal.m_6081_(sword) || heal.canApplyAtEnchantingTable(sword));
        assertFalse(StaffEnchantments.SUMMON_VEX.get().m_6081_(sword));
        assertTrue(StaffItems.STAFF.get().m_8120_(staff));
    }

    @Test
    void aDisabledSpellGoesOnNothing() {
        // With heal switched off in the config, heal neither applies to a staff nor is offered at
        // power 30. Greater heal, which has its own switch, is still offered.
        StaffConfig.healExists.set(false);
        assertFalse(StaffEnchantments.HEAL.get().m_6081_(staff));
        assertFalse(offers(staff, 30).containsKey("heal"));
        assertTrue(offers(staff, 30).containsKey("greater_heal"));
    }

    @Test
    void theTableOffersEachSpellAtTheLevelWhoseCostWindowHoldsThePower() {
        // At power 5 no spell's cost window holds the power, so unbreaking is the only offer. At
        // power 55 critical comes at level 4 and heal at level 2, while gills has no level whose
        // window holds 55.
        assertEquals(java.util.Set.of("unbreaking"), offers(staff, 5).keySet());
        Map<String, Integer> offers = offers(staff, 55);
        assertEquals(4, offers.get("critical"));
        assertEquals(2, offers.get("heal"));
        assertFalse(offers.containsKey("gills"));
    }

    @Test
    void theWeaponHalfOfStrengtheningIsNeverOffered() {
        // The weapon half of strengthening applies to the sword and to an iron axe but not to the
        // other item. Even so, no power from 1 to 100 offers it on a sword.
        Enchantment weapon = StaffEnchantments.MAGICAL_STRENGTHENING_WEAPON.get();
        assertTrue(weapon.m_6081_(sword));
        assertTrue(weapon.m_6081_(new ItemStack(ForgeRegistries.ITEMS.getValue(new net.minecraft.resources.ResourceLocation("iron_axe")))));
        assertFalse(weapon.m_6081_(new ItemStack(Items.f_42398_)));
        for (int power = 1; power <= 100; power++) {
            assertFalse(offers(sword, power).containsKey("magical_strengthening_weapon"));
        }
    }

    @Test
    void spellsTakeMendingAndUnbreakingButNoOtherSpell() {
        // Each spell is paired with a different spell: heal for glow, glow for every other spell.
        // This way the "no other spell" check never compares a spell with itself.
        for (Enchantment spell : ForgeRegistries.ENCHANTMENTS.getValues().stream().filter(e -> e instanceof IStaffEnchantment).toList()) {
            Enchantment other = spell == StaffEnchantments.GLOW.get() ? StaffEnchantments.HEAL.get() : StaffEnchantments.GLOW.get();
            // Compatibility with the two enchantments the test name lists is checked in both
            // directions, since either side of the pair can refuse.
            assertTrue(spell.m_44695_(Enchantments.f_44962_) && Enchantments.f_44962_.m_44695_(spell), spell.toString());
            assertTrue(spell.m_44695_(Enchantments.f_44986_) && Enchantments.f_44986_.m_44695_(spell), spell.toString());
            assertFalse(spell.m_44695_(other) || other.m_44695_(spell), spell.toString());
            // A spell also reports itself as incompatible.
            assertFalse(spell.m_44695_(spell), spell.toString());
        }
    }
}
