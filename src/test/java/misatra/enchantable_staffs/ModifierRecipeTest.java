/*
 * Checks the smithing recipe that marks a staff with a modifier, in the form the host reads from
 * the mod's data. The recipe is found by its id and its serializer must be the registered one.
 * Matching and assembling then run on a two-slot container holding base and addition.
 */
package misatra.enchantable_staffs;

import static org.junit.jupiter.api.Assertions.*;

import misatra.enchantable_staffs.enchantment.StaffEnchantments;
import misatra.enchantable_staffs.item.StaffItems;
import misatra.enchantable_staffs.recipe.ModifierRecipe;
import misatra.enchantable_staffs.recipe.StaffRecipes;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Recipe;
import org.junit.jupiter.api.Test;

class ModifierRecipeTest extends StaffTestBase {
    private SimpleContainer smithing(ItemStack base, ItemStack addition) {
        // Slot 0 holds the base and slot 1 the addition.
        SimpleContainer container = new SimpleContainer(2);
        container.m_6836_(0, base);
        container.m_6836_(1, addition);
        return container;
    }

    /** The recipe as the host reads it from the mod's data and sends it to its clients. */
    @Test
    void theModifierRecipeMarksTheStaffAndKeepsItsSpells() {
        Recipe<?> read = host.recipes().stream().filter(recipe -> recipe.m_6423_().toString().equals("enchantable_staffs:staff_amethyst_modifier")).findFirst().orElseThrow();
        ModifierRecipe recipe = assertInstanceOf(ModifierRecipe.class, read);
        assertSame(StaffRecipes.MODIFY_STAFF.get(), recipe.m_7707_());

        // The staff carries heal at level 2 and damage 7, so the result can be checked to keep
        // both. Afterwards the input staff itself is still unmarked.
        ItemStack staff = new ItemStack(StaffItems.STAFF.get());
        staff.m_41663_(StaffEnchantments.HEAL.get(), 2);
        staff.m_41721_(7);
        SimpleContainer container = smithing(staff, new ItemStack(Items.f_151049_));
        assertTrue(recipe.m_5818_(container, level));
        ItemStack result = recipe.m_5874_(container);
        assertEquals("AMETHYST", result.m_41783_().m_128461_("StaffModifier"));
        assertEquals(2, result.enchantments().get(StaffEnchantments.HEAL.get()));
        assertEquals(7, result.m_41773_());
        assertNull(staff.m_41783_());

        // A wrong addition, or the right addition on a sword instead of a staff, does not match.
        assertFalse(recipe.m_5818_(smithing(staff, new ItemStack(Items.f_42398_)), level));
        assertFalse(recipe.m_5818_(smithing(new ItemStack(Items.f_42383_), new ItemStack(Items.f_151049_)), level));
    }
}
