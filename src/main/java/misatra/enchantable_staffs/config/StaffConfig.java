/*
 * Defines the COMMON config as one Forge spec built from static fields. Java runs the initialisers
 * top to bottom, so each exists and chargeCost call appends its entry to the shared builder in
 * declaration order. Each spell gets a pair of entries: a switch named after the spell plus
 * Exists, and a cost named after the spell plus ChargeCost. The value objects returned are what
 * other classes read through get().
 */
package misatra.enchantable_staffs.config;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * The COMMON config: the starting max charge, and for each spell whether it exists and what a
 * cast costs. The builder must stand before every value, and SPEC after them.
 */
public class StaffConfig {
    /**
     * The helper methods use this field, so it has to be initialised first; declared below the
     * fields that call them, it would still be null and the first define would throw.
     */
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    /**
     * The range 1 to 1000000 keeps the max above zero; under Forge, a value outside the range in
     * the file is corrected back to the default of 1000.
     */
    public static final ForgeConfigSpec.IntValue chargeMaxStarting = BUILDER
            .comment("The max charge every player starts with")
            .defineInRange("chargeMaxStarting", 1000, 1, 1000000);

    /**
     * Each pair adds two keys to the file, here areaHealExists = true and areaHealChargeCost =
     * 200.
     */
    public static final ForgeConfigSpec.BooleanValue areaHealExists = exists("areaHeal");
    public static final ForgeConfigSpec.IntValue areaHealChargeCost = chargeCost("areaHeal", 200);

    public static final ForgeConfigSpec.BooleanValue createLavaExists = exists("createLava");
    public static final ForgeConfigSpec.IntValue createLavaChargeCost = chargeCost("createLava", 150);

    public static final ForgeConfigSpec.BooleanValue createWaterExists = exists("createWater");
    public static final ForgeConfigSpec.IntValue createWaterChargeCost = chargeCost("createWater", 100);

    public static final ForgeConfigSpec.BooleanValue criticalExists = exists("critical");
    public static final ForgeConfigSpec.IntValue criticalChargeCost = chargeCost("critical", 300);

    public static final ForgeConfigSpec.BooleanValue cureIllnessExists = exists("cureIllness");
    public static final ForgeConfigSpec.IntValue cureIllnessChargeCost = chargeCost("cureIllness", 150);

    public static final ForgeConfigSpec.BooleanValue draconicFireballExists = exists("draconicFireball");
    public static final ForgeConfigSpec.IntValue draconicFireballChargeCost = chargeCost("draconicFireball", 300);

    public static final ForgeConfigSpec.BooleanValue dragonBreathExists = exists("dragonBreath");
    public static final ForgeConfigSpec.IntValue dragonBreathChargeCost = chargeCost("dragonBreath", 250);

    public static final ForgeConfigSpec.BooleanValue explosionExists = exists("explosion");
    public static final ForgeConfigSpec.IntValue explosionChargeCost = chargeCost("explosion", 250);

    public static final ForgeConfigSpec.BooleanValue fireballExists = exists("fireball");
    public static final ForgeConfigSpec.IntValue fireballChargeCost = chargeCost("fireball", 150);

    public static final ForgeConfigSpec.BooleanValue flameBreathExists = exists("flameBreath");
    public static final ForgeConfigSpec.IntValue flameBreathChargeCost = chargeCost("flameBreath", 150);

    public static final ForgeConfigSpec.BooleanValue freezeBreathExists = exists("freezeBreath");
    public static final ForgeConfigSpec.IntValue freezeBreathChargeCost = chargeCost("freezeBreath", 150);

    public static final ForgeConfigSpec.BooleanValue gardenGrowthExists = exists("gardenGrowth");
    /**
     * Garden Growth and Glow are the cheapest at 50, so a full default charge of 1000 pays for
     * twenty casts.
     */
    public static final ForgeConfigSpec.IntValue gardenGrowthChargeCost = chargeCost("gardenGrowth", 50);

    public static final ForgeConfigSpec.BooleanValue gillsExists = exists("gills");
    public static final ForgeConfigSpec.IntValue gillsChargeCost = chargeCost("gills", 100);

    public static final ForgeConfigSpec.BooleanValue glowExists = exists("glow");
    public static final ForgeConfigSpec.IntValue glowChargeCost = chargeCost("glow", 50);

    public static final ForgeConfigSpec.BooleanValue greaterHealExists = exists("greaterHeal");
    public static final ForgeConfigSpec.IntValue greaterHealChargeCost = chargeCost("greaterHeal", 200);

    public static final ForgeConfigSpec.BooleanValue healExists = exists("heal");
    public static final ForgeConfigSpec.IntValue healChargeCost = chargeCost("heal", 100);

    public static final ForgeConfigSpec.BooleanValue healingRayExists = exists("healingRay");
    public static final ForgeConfigSpec.IntValue healingRayChargeCost = chargeCost("healingRay", 150);

    public static final ForgeConfigSpec.BooleanValue lightningBoltExists = exists("lightningBolt");
    public static final ForgeConfigSpec.IntValue lightningBoltChargeCost = chargeCost("lightningBolt", 200);

    public static final ForgeConfigSpec.BooleanValue lightningCircleExists = exists("lightningCircle");
    /**
     * Lightning Circle at 400 and Weather Alteration at 500 cost the most. A full default charge
     * pays for two weather changes, and regaining one point a tick, each 500 takes 500 ticks to
     * earn back.
     */
    public static final ForgeConfigSpec.IntValue lightningCircleChargeCost = chargeCost("lightningCircle", 400);

    public static final ForgeConfigSpec.BooleanValue magicalStrengtheningExists = exists("magicalStrengthening");
    public static final ForgeConfigSpec.IntValue magicalStrengtheningChargeCost = chargeCost("magicalStrengthening", 250);

    public static final ForgeConfigSpec.BooleanValue necromancyExists = exists("necromancy");
    public static final ForgeConfigSpec.IntValue necromancyChargeCost = chargeCost("necromancy", 300);

    public static final ForgeConfigSpec.BooleanValue ringOfFangsExists = exists("ringOfFangs");
    public static final ForgeConfigSpec.IntValue ringOfFangsChargeCost = chargeCost("ringOfFangs", 300);

    public static final ForgeConfigSpec.BooleanValue ringOfFireExists = exists("ringOfFire");
    public static final ForgeConfigSpec.IntValue ringOfFireChargeCost = chargeCost("ringOfFire", 250);

    public static final ForgeConfigSpec.BooleanValue summonSkeletonHorseExists = exists("summonSkeletonHorse");
    public static final ForgeConfigSpec.IntValue summonSkeletonHorseChargeCost = chargeCost("summonSkeletonHorse", 200);

    public static final ForgeConfigSpec.BooleanValue summonVexExists = exists("summonVex");
    public static final ForgeConfigSpec.IntValue summonVexChargeCost = chargeCost("summonVex", 250);

    public static final ForgeConfigSpec.BooleanValue teleportExists = exists("teleport");
    public static final ForgeConfigSpec.IntValue teleportChargeCost = chargeCost("teleport", 150);

    public static final ForgeConfigSpec.BooleanValue turnUndeadExists = exists("turnUndead");
    public static final ForgeConfigSpec.IntValue turnUndeadChargeCost = chargeCost("turnUndead", 200);

    public static final ForgeConfigSpec.BooleanValue warpExists = exists("warp");
    public static final ForgeConfigSpec.IntValue warpChargeCost = chargeCost("warp", 300);

    public static final ForgeConfigSpec.BooleanValue weatherAlterationExists = exists("weatherAlteration");
    public static final ForgeConfigSpec.IntValue weatherAlterationChargeCost = chargeCost("weatherAlteration", 500);

    public static final ForgeConfigSpec.BooleanValue witherSkullExists = exists("witherSkull");
    public static final ForgeConfigSpec.IntValue witherSkullChargeCost = chargeCost("witherSkull", 250);

    /**
     * Built after every define has run; a value defined below this line would not be part of the
     * spec.
     */
    public static final ForgeConfigSpec SPEC = BUILDER.build();

    private static ForgeConfigSpec.BooleanValue exists(String spell) {
        // Defaults to true, so every spell stays enabled until the file switches it off.
        return BUILDER.comment("Whether " + spell + " can be put on a staff").define(spell + "Exists", true);
    }

    private static ForgeConfigSpec.IntValue chargeCost(String spell, int cost) {
        // A cost may be 0, which invokeStaffCosts always lets through since it refuses only when
        // the charge is below the cost.
        return BUILDER.comment("The charge a cast of " + spell + " costs").defineInRange(spell + "ChargeCost", cost, 0, 1000000);
    }
}
