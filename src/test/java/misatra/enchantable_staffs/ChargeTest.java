/*
 * Checks what staff casts spend and how the charge pool behaves. It covers the starting maximum,
 * the higher maximum under escalation, and regrowth of one point per tick. It checks that a paid
 * cast takes its configured cost plus one point of staff damage. It also checks that a cast short
 * by a single point leaves the world, the caster and the staff exactly as they were. Every test
 * starts from the fresh host world that StaffTestBase builds before each test.
 */
package misatra.enchantable_staffs;

import static org.junit.jupiter.api.Assertions.*;

import misatra.enchantable_staffs.config.StaffConfig;
import misatra.enchantable_staffs.effect.StaffEffects;
import misatra.enchantable_staffs.enchantment.IStaffEnchantment;
import misatra.enchantable_staffs.enchantment.StaffEnchantments;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class ChargeTest extends StaffTestBase {
    @Test
    void aNewPlayerKeepsItsFullChargeUnderEscalationAndGrowsByOneATick() {
        assertEquals(1000, StaffUtils.getMaxCharge(player));
        assertEquals(1000, StaffUtils.getCharge(player));
        // Escalation at amplifier 0 for 200 ticks needs one tick before the maximum doubles from
        // 1000 to 2000. The current charge stays at 1000 and is not filled up to the new maximum.
        player.m_7292_(new MobEffectInstance(StaffEffects.CHARGE_ESCALATION.get(), 200, 0));
        host.tick(1);
        assertEquals(2000, StaffUtils.getMaxCharge(player));
        assertEquals(1000, StaffUtils.getCharge(player));
        // After 100 more ticks the charge reads 1100, one point per tick, still below the raised
        // maximum of 2000.
        host.tick(100);
        assertEquals(1100, StaffUtils.getCharge(player));
    }

    @Test
    void aCastPaysItsConfiguredCostAndOnePointOfDurability() {
        // With the cost set to 70, a cast from full charge leaves 1000 - 70 = 930, and the staff's
        // damage goes from 0 to 1.
        StaffConfig.lightningBoltChargeCost.set(70);
        lookAtFloor();
        ItemStack staff = holdStaff(StaffEnchantments.LIGHTNING_BOLT, 1);
        assertEquals(InteractionResult.SUCCESS, host.use().m_19089_());
        assertEquals(930, StaffUtils.getCharge(player));
        assertEquals(1, staff.m_41773_());
    }

    /**
     * Every spell, set up so that it would act if paid, with too little charge. (Turn Undead hurts
     * the undead before it pays, and Warp moves before it pays, as their comments say: there is no
     * undead here and no warp point.)
     */
    @Test
    void aCastThatCannotBePaidChangesNothing() {
        // The cow, the player's low health, the harmful effect, the off-hand sword and the crop at
        // 0 64 2 give each spell something it would act on if paid: a body to hurt or heal, an
        // effect to cure, a weapon to strengthen, a crop to grow.
        Cow cow = new Cow(EntityType.COW, level);
        cow.m_6034_(0.5, 64, 3.5);
        cow.m_21153_(5);
        level.m_7967_(cow);
        player.m_21153_(10);
        player.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 200));
        player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(Items.f_42383_));
        level.m_7731_(new BlockPos(0, 64, 2), Blocks.f_50092_.m_49966_(), 3);
        lookAtFloor();
        // The entity count and the cleared host log are the baselines; a spell that summoned,
        // fired or logged anything would change one of them.
        int entities = level.entities().size();
        host.log().clear();
        for (Enchantment spell : ForgeRegistries.ENCHANTMENTS.getValues()) {
            if (spell instanceof IStaffEnchantment staffSpell) {
                // Charge is set one below this spell's own cost, so only the cost check can refuse
                // the cast. Reading the same value afterwards shows nothing was taken.
                StaffUtils.setCharge(player, staffSpell.getChargeCost() - 1);
                ItemStack staff = holdStaff(spell, 1);
                assertEquals(InteractionResult.PASS, host.use().m_19089_(), spell.toString());
                assertEquals(0, staff.m_41773_());
                assertEquals(staffSpell.getChargeCost() - 1, StaffUtils.getCharge(player));
            }
        }
        assertEquals(entities, level.entities().size());
        assertEquals(5, cow.m_21223_());
        assertEquals(10, player.m_21223_());
        assertTrue(player.m_21023_(MobEffects.f_19613_));
        // The caster must still stand in block 0 64 0, so no spell moved them.
        assertEquals(new BlockPos(0, 64, 0), player.m_142538_());
        assertTrue(host.log().isEmpty(), host.log().toString());
    }
}
