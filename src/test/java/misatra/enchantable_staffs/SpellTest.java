/*
 * Casts each staff spell once and checks what it did to the world, the caster or a target.
 * assertCast puts a staff with the spell at the given level in the main hand and demands SUCCESS.
 * The base helpers zombie, added and lookAtFloor set up targets and read back new entities. The
 * player stands at 0.5 64 0.5 looking along +z, so a target at z 4.5 is four blocks straight
 * ahead, and lookAtFloor aims at the floor block 0 63 2.
 */
package misatra.enchantable_staffs;

import static org.junit.jupiter.api.Assertions.*;

import misatra.enchantable_staffs.effect.StaffEffects;
import misatra.enchantable_staffs.enchantment.StaffEnchantments;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.horse.SkeletonHorse;
import net.minecraft.world.entity.monster.Vex;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.projectile.DragonFireball;
import net.minecraft.world.entity.projectile.EvokerFangs;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.entity.projectile.WitherSkull;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import org.junit.jupiter.api.Test;

/**
 * One cast of each spell through the staff, and what it did to the world, the caster or the target.
 */
class SpellTest extends StaffTestBase {
    private void assertCast(net.minecraftforge.registries.RegistryObject<net.minecraft.world.item.enchantment.Enchantment> spell, int spellLevel) {
        holdStaff(spell, spellLevel);
        assertEquals(InteractionResult.SUCCESS, host.use().m_19089_());
    }

    private BlockState blockAt(int x, int y, int z) {
        return level.m_8055_(new BlockPos(x, y, z));
    }

    @Test
    void areaHealHealsTheHurtAround() {
        // The zombie and the caster both start at 10 and both end at 14, so area heal gives 4 to
        // every hurt body near the caster, the caster included.
        Zombie zombie = zombie(3.5, 3.5, 10);
        player.m_21153_(10);
        assertCast(StaffEnchantments.AREA_HEAL, 1);
        assertEquals(14, zombie.m_21223_());
        assertEquals(14, player.m_21223_());
    }

    @Test
    void createLavaAndWaterFillTheBlockLookedAt() {
        // Aimed at floor block 0 63 2, lava fills the block above it, 0 64 2. After turning 180
        // degrees the caster faces -z, so water lands at 0 64 -2.
        lookAtFloor();
        assertCast(StaffEnchantments.CREATE_LAVA, 1);
        assertSame(Blocks.f_49991_, blockAt(0, 64, 2).m_60734_());
        player.m_146922_(180F);
        assertCast(StaffEnchantments.CREATE_WATER, 1);
        assertSame(Blocks.f_49990_, blockAt(0, 64, -2).m_60734_());
    }

    @Test
    void criticalGivesTheEffectByLevel() {
        // Level 2 gives amplifier 1, one less than the level, lasting 600 ticks.
        assertCast(StaffEnchantments.CRITICAL, 2);
        MobEffectInstance critical = player.m_21221_().get(StaffEffects.CRITICAL.get());
        assertEquals(1, critical.m_19564_());
        assertEquals(600, critical.m_19557_());
    }

    @Test
    void cureIllnessRemovesOnlyHarmfulEffects() {
        // The first effect is harmful and is removed; the second is not harmful and is kept.
        player.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 200));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 200));
        assertCast(StaffEnchantments.CURE_ILLNESS, 1);
        assertFalse(player.m_21023_(MobEffects.f_19613_));
        assertTrue(player.m_21023_(MobEffects.f_19617_));
    }

    @Test
    void draconicFireballCarriesItsTags() {
        // The fireball starts at z 2.5, two blocks ahead of the caster at 0.5. It carries
        // FromStaff and the spell level 2 under the spell's id.
        assertCast(StaffEnchantments.DRACONIC_FIREBALL, 2);
        DragonFireball fireball = added(DragonFireball.class).get(0);
        assertEquals(2.5, fireball.m_20189_(), 0.01);
        assertTrue(fireball.getPersistentData().m_128471_("FromStaff"));
        assertEquals(2, fireball.getPersistentData().m_128451_("enchantable_staffs:draconic_fireball"));
    }

    @Test
    void dragonBreathHurtsAndSlowsWhatIsAheadButNotTheCaster() {
        // The zombie five blocks ahead drops from 20 to 15 and gets both effects. The caster keeps
        // 20, so the breath spares its source.
        Zombie zombie = zombie(0.5, 5.5, 20);
        assertCast(StaffEnchantments.DRAGON_BREATH, 1);
        assertEquals(15, zombie.m_21223_());
        assertTrue(zombie.m_21023_(MobEffects.f_19597_) && zombie.m_21023_(MobEffects.f_19613_));
        assertEquals(20, player.m_21223_());
    }

    @Test
    void explosionBreaksTheFloorLookedAt() {
        lookAtFloor();
        assertCast(StaffEnchantments.EXPLOSION, 1);
        // The floor block the caster looks at, 0 63 2, no longer holds a solid block after the
        // cast.
        assertTrue(blockAt(0, 63, 2).m_60795_());
    }

    @Test
    void fireballIsAsStrongAsItsLevel() {
        assertCast(StaffEnchantments.FIREBALL, 2);
        // Level 2 gives an explosion power of 2.
        assertEquals(2, added(LargeFireball.class).get(0).getExplosionPower());
    }

    @Test
    void flameBreathSetsWhatIsAheadOnFire() {
        // The zombie four blocks ahead burns for 100 ticks; the caster does not burn.
        Zombie zombie = zombie(0.5, 4.5, 20);
        assertCast(StaffEnchantments.FLAME_BREATH, 1);
        assertEquals(100, zombie.getFireTicks());
        assertEquals(0, player.getFireTicks());
    }

    @Test
    void freezeBreathSlowsWhatIsAhead() {
        Zombie zombie = zombie(0.5, 4.5, 20);
        assertCast(StaffEnchantments.FREEZE_BREATH, 1);
        // Level 1 leaves the target with the slowing effect at amplifier 30.
        assertEquals(30, zombie.m_21221_().get(MobEffects.f_19597_).m_19564_());
    }

    @Test
    void gardenGrowthGrowsTheCropWithoutUsingUpTheStaff() {
        // The crop at 0 64 2 sits above the floor looked at. After the cast its age is above 0,
        // and the staff has taken only the usual single point of damage.
        level.m_7731_(new BlockPos(0, 64, 2), Blocks.f_50092_.m_49966_(), 3);
        lookAtFloor();
        assertCast(StaffEnchantments.GARDEN_GROWTH, 1);
        assertTrue(blockAt(0, 64, 2).age() > 0);
        assertEquals(1, player.m_21120_(InteractionHand.MAIN_HAND).m_41773_());
    }

    @Test
    void gillsGivesTheEffect() {
        assertCast(StaffEnchantments.GILLS, 1);
        // The effect lasts 600 ticks, the same length critical gives.
        assertEquals(600, player.m_21221_().get(StaffEffects.GILLS.get()).m_19557_());
    }

    @Test
    void glowMakesEveryoneAroundGlow() {
        // The zombie at 10.5 10.5 is about 14.1 blocks away diagonally, since sqrt(10 * 10 + 10 *
        // 10) is about 14.1, and it still gets the effect.
        Zombie zombie = zombie(10.5, 10.5, 20);
        assertCast(StaffEnchantments.GLOW, 1);
        assertTrue(zombie.m_21023_(MobEffects.f_19619_));
    }

    @Test
    void greaterHealHealsSix() {
        // Health goes from 10 to 16, so greater heal gives 6 at level 1.
        player.m_21153_(10);
        assertCast(StaffEnchantments.GREATER_HEAL, 1);
        assertEquals(16, player.m_21223_());
    }

    @Test
    void healHealsTwoALevel() {
        // At level 2 heal gives 4, two per level, so health goes from 10 to 14.
        player.m_21153_(10);
        assertCast(StaffEnchantments.HEAL, 2);
        assertEquals(14, player.m_21223_());
    }

    @Test
    void healingRayHealsWhatIsAhead() {
        // The zombie four blocks ahead goes from 10 to 14 and gets the effect; the caster gets
        // none of it.
        Zombie zombie = zombie(0.5, 4.5, 10);
        assertCast(StaffEnchantments.HEALING_RAY, 1);
        assertEquals(14, zombie.m_21223_());
        assertTrue(zombie.m_21023_(MobEffects.f_19617_));
        assertFalse(player.m_21023_(MobEffects.f_19617_));
    }

    @Test
    void lightningBoltStrikesWhereTheRayHits() {
        lookAtFloor();
        // The bolt lands at 0 64 2, the block above the floor looked at.
        assertCast(StaffEnchantments.LIGHTNING_BOLT, 1);
        assertEquals(new BlockPos(0, 64, 2), added(LightningBolt.class).get(0).m_142538_());
    }

    @Test
    void lightningCircleStrikesEightTimesAround() {
        // There are eight bolts, and one stands at 10.5 64 0.5, ten blocks along +x from the
        // caster.
        assertCast(StaffEnchantments.LIGHTNING_CIRCLE, 1);
        List<LightningBolt> bolts = added(LightningBolt.class);
        assertEquals(8, bolts.size());
        assertTrue(bolts.stream().anyMatch(bolt -> bolt.m_20185_() == 10.5 && bolt.m_20186_() == 64 && bolt.m_20189_() == 0.5));
    }

    @Test
    void magicalStrengtheningEnchantsTheOffHandWeapon() {
        ItemStack sword = new ItemStack(Items.f_42383_);
        player.m_21008_(InteractionHand.OFF_HAND, sword);
        // Level 2 of the staff spell becomes level 2 of the weapon enchantment on the off-hand
        // sword.
        assertCast(StaffEnchantments.MAGICAL_STRENGTHENING_STAFF, 2);
        assertEquals(2, EnchantmentHelper.m_44843_(StaffEnchantments.MAGICAL_STRENGTHENING_WEAPON.get(), sword));
    }

    @Test
    void necromancyRaisesAnUndeadWhereTheRayHits() {
        lookAtFloor();
        // The one new living entity besides the player is undead and stands at 0 64 2, above the
        // floor looked at.
        assertCast(StaffEnchantments.NECROMANCY, 1);
        LivingEntity mob = added(LivingEntity.class).stream().filter(entity -> entity != player).findFirst().orElseThrow();
        assertTrue(mob.m_21222_());
        assertEquals(new BlockPos(0, 64, 2), mob.m_142538_());
    }

    @Test
    void ringOfFangsSummonsTwentyFourFangsInTurn() {
        // There are 24 fangs. Keeping only delays below 4 or equal to 24 leaves 1, 2, 3, 24 in
        // entity order. Every fang belongs to the caster and stands at y 64.
        assertCast(StaffEnchantments.RING_OF_FANGS, 1);
        List<EvokerFangs> fangs = added(EvokerFangs.class);
        assertEquals(24, fangs.size());
        assertEquals(List.of(1, 2, 3, 24), fangs.stream().map(EvokerFangs::getWarmupDelay).filter(delay -> delay < 4 || delay == 24).toList());
        assertTrue(fangs.stream().allMatch(fang -> fang.getOwner() == player && fang.m_20186_() == 64));
    }

    @Test
    void ringOfFireLightsTwentyFourFires() {
        assertCast(StaffEnchantments.RING_OF_FIRE, 1);
        int fires = 0;
        // Counts fire blocks at y 64 in the 9 by 9 square from -4 to 4 around the caster; exactly
        // 24 are lit.
        for (int x = -4; x <= 4; x++) {
            for (int z = -4; z <= 4; z++) {
                fires += blockAt(x, 64, z).m_60734_() == Blocks.f_50083_ ? 1 : 0;
            }
        }
        assertEquals(24, fires);
    }

    @Test
    void summonSkeletonHorseGivesATameSaddledHorse() {
        // The horse's owner is the caster's UUID, and its first inventory slot holds the saddle
        // item.
        assertCast(StaffEnchantments.SUMMON_SKELETON_HORSE, 1);
        SkeletonHorse horse = added(SkeletonHorse.class).get(0);
        assertEquals(player.m_142081_(), horse.getOwnerUUID());
        assertSame(Items.f_42450_, horse.inventory().m_8020_(0).m_41720_());
    }

    @Test
    void summonVexGivesAFriendlyArmedVex() {
        // The vex carries the Friendly tag and holds the sword item in its main hand.
        assertCast(StaffEnchantments.SUMMON_VEX, 1);
        Vex vex = added(Vex.class).get(0);
        assertTrue(vex.getPersistentData().m_128471_("Friendly"));
        assertSame(Items.f_42383_, vex.m_21120_(InteractionHand.MAIN_HAND).m_41720_());
    }

    @Test
    void teleportMovesTheCasterWhereTheRayHits() {
        // The caster ends up in block 0 64 2, on top of the floor looked at.
        lookAtFloor();
        assertCast(StaffEnchantments.TELEPORT, 1);
        assertEquals(new BlockPos(0, 64, 2), player.m_142538_());
    }

    @Test
    void turnUndeadHurtsOnlyTheUndead() {
        // The zombie three blocks ahead loses 6, from 20 to 14, while the caster at 10 is not
        // hurt.
        Zombie zombie = zombie(0.5, 3.5, 20);
        player.m_21153_(10);
        lookAtFloor();
        assertCast(StaffEnchantments.TURN_UNDEAD, 1);
        assertEquals(14, zombie.m_21223_());
        assertEquals(10, player.m_21223_());
    }

    @Test
    void warpReturnsToTheStoredPoint() {
        // A use while sneaking stores 3.5 64 3.5. After the caster moves to 10.5, a normal use
        // returns them there. The staff's damage is 2 after the two uses.
        player.m_6034_(3.5, 64, 3.5);
        player.m_20260_(true);
        ItemStack staff = holdStaff(StaffEnchantments.WARP, 1);
        host.use();
        player.m_20260_(false);
        player.m_6034_(10.5, 64, 10.5);
        assertEquals(InteractionResult.SUCCESS, host.use().m_19089_());
        assertEquals(3.5, player.m_20185_());
        assertEquals(3.5, player.m_20189_());
        assertEquals(2, staff.m_41773_());
    }

    @Test
    void weatherAlterationChangesTheWeather() {
        // Starting from the fresh world, the cast changes the level's weather state.
        assertCast(StaffEnchantments.WEATHER_ALTERATION, 1);
        assertTrue(level.m_46471_());
    }

    @Test
    void witherSkullIsDangerousWhenSneaking() {
        // Cast while sneaking, the skull is dangerous and is owned by the caster.
        player.m_20260_(true);
        assertCast(StaffEnchantments.WITHER_SKULL, 1);
        WitherSkull skull = added(WitherSkull.class).get(0);
        assertTrue(skull.isDangerous());
        assertSame(player, skull.getOwner());
    }
}
