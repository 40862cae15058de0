/*
 * Checks the rule the spells share: a cast that does nothing must return PASS and cost neither
 * charge nor durability. This covers a cast with no target, a recast refused while the spell's
 * effect lasts, and a warp refused by owner or dimension. assertCostsNothing runs a list of spells
 * at level 1 from full charge and demands an empty host log at the end.
 */
package misatra.enchantable_staffs;

import static org.junit.jupiter.api.Assertions.*;

import misatra.enchantable_staffs.enchantment.StaffEnchantments;

import java.util.List;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

/**
 * The rules the spells rest on: when a cast does nothing, it costs nothing and returns PASS.
 */
class SpellRulesTest extends StaffTestBase {
    private void assertCostsNothing(List<RegistryObject<Enchantment>> spells) {
        for (RegistryObject<Enchantment> spell : spells) {
            // The charge stays at 1000 across the whole loop only because no refused cast takes
            // any; one paid cast would break the check for every spell after it.
            ItemStack staff = holdStaff(spell, 1);
            assertEquals(InteractionResult.PASS, host.use().m_19089_(), spell.getId().toString());
            assertEquals(1000, StaffUtils.getCharge(player), spell.getId().toString());
            assertEquals(0, staff.m_41773_());
        }
        // The log is checked once after all the spells, so a test whose setup logs must clear the
        // log first, as the zombie and off-hand tests do.
        assertTrue(host.log().isEmpty(), host.log().toString());
    }

    @Test
    void aRayThatHitsOnlyAirCostsNothing() {
        // Looking 45 degrees up, the ray meets no block or entity, so every ray spell in the list
        // has no target.
        player.m_146926_(-45F);
        assertCostsNothing(List.of(StaffEnchantments.CREATE_LAVA, StaffEnchantments.CREATE_WATER, StaffEnchantments.EXPLOSION,
                StaffEnchantments.LIGHTNING_BOLT, StaffEnchantments.NECROMANCY, StaffEnchantments.TELEPORT, StaffEnchantments.GARDEN_GROWTH));
    }

    @Test
    void aHealWithNobodyToHelpCostsNothing() {
        // The zombie at full health of 20 needs no healing, and with the caster looking up, turn
        // undead must not reach it either.
        zombie(3.5, 3.5, 20);
        host.log().clear();
        player.m_146926_(-45F);
        assertCostsNothing(List.of(StaffEnchantments.HEAL, StaffEnchantments.GREATER_HEAL, StaffEnchantments.AREA_HEAL,
                StaffEnchantments.CURE_ILLNESS, StaffEnchantments.TURN_UNDEAD));
    }

    @Test
    void criticalAndGillsRefuseARecastWhileTheirEffectLasts() {
        for (RegistryObject<Enchantment> spell : List.of(StaffEnchantments.CRITICAL, StaffEnchantments.GILLS)) {
            // Charge is reset to 1000 before each spell so the first cast is paid. The recast must
            // return PASS and leave the charge where the first cast left it.
            StaffUtils.setCharge(player, 1000);
            assertEquals(InteractionResult.SUCCESS, cast(spell).m_19089_());
            int charge = StaffUtils.getCharge(player);
            assertEquals(InteractionResult.PASS, host.use().m_19089_());
            assertEquals(charge, StaffUtils.getCharge(player));
        }
    }

    @Test
    void warpDoesNothingForAnotherOwnerOrInAnotherDimension() {
        // A use while sneaking stores the warp point at 0.5 64 0.5 for this player, who then moves
        // to x 10.5.
        player.m_20260_(true);
        ItemStack staff = holdStaff(StaffEnchantments.WARP, 1);
        host.use();
        player.m_20260_(false);
        player.m_6034_(10.5, 64, 10.5);

        // In the nether the stored overworld point is refused, and x stays at 10.5.
        host.changeDimension(host.nether);
        assertEquals(InteractionResult.PASS, host.use().m_19089_());
        assertEquals(10.5, player.m_20185_());

        host.changeDimension(host.overworld);
        // A new player holding the same stack starts at x 0, gets PASS and stays at 0, so the
        // point works only for the player who stored it.
        Player other = new Player(level);
        other.m_21008_(InteractionHand.MAIN_HAND, staff);
        assertEquals(InteractionResult.PASS, staff.m_41720_().m_7203_(level, other, InteractionHand.MAIN_HAND).m_19089_());
        assertEquals(0, other.m_20185_());

        // Back in the overworld the owner's warp succeeds and x returns to 0.5.
        assertEquals(InteractionResult.SUCCESS, host.use().m_19089_());
        assertEquals(0.5, player.m_20185_());
    }

    @Test
    void magicalStrengtheningRefusesAWeaponItCannotStrengthen() {
        // The first off-hand item cannot take the weapon enchantment. The second is a sword that
        // already has it at level 1, so both casts must be refused.
        player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(Items.f_42398_));
        host.log().clear();
        assertCostsNothing(List.of(StaffEnchantments.MAGICAL_STRENGTHENING_STAFF));

        ItemStack sword = new ItemStack(Items.f_42383_);
        sword.m_41663_(StaffEnchantments.MAGICAL_STRENGTHENING_WEAPON.get(), 1);
        player.m_21008_(InteractionHand.OFF_HAND, sword);
        assertCostsNothing(List.of(StaffEnchantments.MAGICAL_STRENGTHENING_STAFF));
    }
}
