/*
 * Checks that loading the mod fills the Forge registries and the config. It looks up the
 * registered enchantments, effects, items and recipe serializer by id and counts entries in the
 * mod's namespace. It then reads config defaults and a spell cost taken from the config.
 */
package misatra.enchantable_staffs;

import static org.junit.jupiter.api.Assertions.*;

import misatra.enchantable_staffs.config.StaffConfig;
import misatra.enchantable_staffs.effect.StaffEffects;
import misatra.enchantable_staffs.enchantment.IStaffEnchantment;
import misatra.enchantable_staffs.enchantment.StaffEnchantments;
import misatra.enchantable_staffs.item.Staff;
import misatra.enchantable_staffs.item.StaffItems;
import misatra.enchantable_staffs.recipe.ModifierRecipe;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class LoadingTest extends StaffTestBase {
    @Test
    void loadingFillsTheRegistriesAndTheConfig() {
        assertSame(StaffEnchantments.HEAL.get(), ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation("enchantable_staffs:heal")));
        // There are 31 enchantments in the mod's namespace but only 30 implement
        // IStaffEnchantment, so one of the mod's enchantments is not a staff spell.
        assertEquals(31, ForgeRegistries.ENCHANTMENTS.getValues().stream().filter(e -> ForgeRegistries.ENCHANTMENTS.getKey(e).toString().startsWith("enchantable_staffs:")).count());
        assertEquals(30, ForgeRegistries.ENCHANTMENTS.getValues().stream().filter(e -> e instanceof IStaffEnchantment).count());
        assertEquals(6, ForgeRegistries.MOB_EFFECTS.getValues().stream().filter(e -> ForgeRegistries.MOB_EFFECTS.getKey(e).toString().startsWith("enchantable_staffs:")).count());
        assertSame(StaffEffects.GILLS.get(), ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("enchantable_staffs:gills")));
        assertInstanceOf(Staff.class, ForgeRegistries.ITEMS.getValue(new ResourceLocation("enchantable_staffs:staff")));
        assertSame(StaffItems.STAFF_BONEMEAL.get(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("enchantable_staffs:staff_bonemeal")));
        assertInstanceOf(ModifierRecipe.Serializer.class, ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation("enchantable_staffs:modify_staff")));

        // These are the config defaults: a starting maximum charge of 1000 and warp enabled.
        // Heal's cost, read through the spell, must equal the configured value.
        assertEquals(1000, StaffConfig.chargeMaxStarting.get());
        assertTrue(StaffConfig.warpExists.get());
        assertEquals(StaffConfig.healChargeCost.get(), ((IStaffEnchantment) StaffEnchantments.HEAL.get()).getChargeCost());
    }
}
