/*
 * Runs the staff mob effects tick by tick. It checks the off-hand weapon enchantment that expires
 * after 600 ticks, and escalation and breakdown changing the maximum charge while they last. It
 * checks insertion refilling charge until sickness blocks it, and gills trading air under water
 * for health out of it.
 */
package misatra.enchantable_staffs;

import static org.junit.jupiter.api.Assertions.*;

import misatra.enchantable_staffs.effect.StaffEffects;
import misatra.enchantable_staffs.enchantment.StaffEnchantments;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class EffectTest extends StaffTestBase {
    @Test
    void magicalStrengtheningEndsAfter600Ticks() {
        ItemStack sword = new ItemStack(Items.f_42383_);
        player.m_21008_(InteractionHand.OFF_HAND, sword);
        cast(StaffEnchantments.MAGICAL_STRENGTHENING_STAFF);
        // At tick 599 the weapon enchantment is still on the sword; the 600th tick removes it and
        // leaves the sword with no enchantments at all.
        host.tick(599);
        assertTrue(EnchantmentHelper.m_44831_(sword).containsKey(StaffEnchantments.MAGICAL_STRENGTHENING_WEAPON.get()));
        host.tick(1);
        assertTrue(EnchantmentHelper.m_44831_(sword).isEmpty());
    }

    @Test
    void escalationAndBreakdownChangeTheMaxChargeWhileTheyLast() {
        player.m_7292_(new MobEffectInstance(StaffEffects.CHARGE_ESCALATION.get(), 200, 0));
        host.tick(1);
        assertEquals(2000, StaffUtils.getMaxCharge(player));
        // When escalation ends at tick 200, the maximum returns to 1000 and the charge, already at
        // 1000, is not cut.
        host.tick(199);
        assertEquals(1000, StaffUtils.getMaxCharge(player));
        assertEquals(1000, StaffUtils.getCharge(player));

        // Escalation at amplifier 1 runs for 100 ticks with breakdown over it for 50. After 1 tick
        // the maximum is 750, after 51 ticks it is 3000 once breakdown has ended, and after 101
        // ticks it is 1000 once escalation has ended too.
        player.m_7292_(new MobEffectInstance(StaffEffects.CHARGE_ESCALATION.get(), 100, 1));
        player.m_7292_(new MobEffectInstance(StaffEffects.CHARGE_BREAKDOWN.get(), 50, 0));
        host.tick(1);
        assertEquals(750, StaffUtils.getMaxCharge(player));
        host.tick(50);
        assertEquals(3000, StaffUtils.getMaxCharge(player));
        host.tick(50);
        assertEquals(1000, StaffUtils.getMaxCharge(player));
    }

    @Test
    void insertionAddsChargeUntilSicknessEnds() {
        StaffUtils.setCharge(player, 0);
        // Applied directly with no source at amplifier 0, insertion adds 250 to an empty pool and
        // starts sickness lasting 600 ticks.
        StaffEffects.CHARGE_INSERTION.get().m_19461_(null, null, player, 0, 1.0D);
        assertEquals(250, StaffUtils.getCharge(player));
        assertEquals(600, player.m_21221_().get(StaffEffects.CHARGE_SICKNESS.get()).m_19557_());

        // At amplifier 1 it adds nothing while sickness lasts. Once sickness is removed, the same
        // call adds 500, taking 250 to 750.
        StaffEffects.CHARGE_INSERTION.get().m_19461_(null, null, player, 1, 1.0D);
        assertEquals(250, StaffUtils.getCharge(player));
        player.m_21195_(StaffEffects.CHARGE_SICKNESS.get());
        StaffEffects.CHARGE_INSERTION.get().m_19461_(null, null, player, 1, 1.0D);
        assertEquals(750, StaffUtils.getCharge(player));
    }

    @Test
    void gillsGiveAirUnderWaterAndHurtOutOfIt() {
        cast(StaffEnchantments.GILLS);
        // With water at the head block 0 65 0, 50 ticks take air from 100 to 80 while health stays
        // at 20. Out of the water, 50 more ticks raise air to 280 but cost one point of health.
        level.m_7731_(new BlockPos(0, 65, 0), Blocks.f_49990_.m_49966_(), 3);
        player.m_20301_(100);
        host.tick(50);
        assertEquals(80, player.m_20146_());
        assertEquals(20, player.m_21223_());

        level.m_7731_(new BlockPos(0, 65, 0), Blocks.f_50016_.m_49966_(), 3);
        host.tick(50);
        assertEquals(280, player.m_20146_());
        assertEquals(19, player.m_21223_());
    }
}
