/*
 * Holds a deferred register of mob effects under the mod's namespace, together with one registry
 * object per effect. The register is attached to the mod bus at startup, and each object resolves
 * through get() once registration has run.
 */
package misatra.enchantable_staffs.effect;

import misatra.enchantable_staffs.EnchantableStaffs;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registers the mod's six effects.
 */
public class StaffEffects {
    /**
     * Entries exist only after this register has handled the registry event, so calling get() on
     * the objects below before then fails.
     */
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, EnchantableStaffs.MODID);

    /**
     * The expiry handler compares an expired effect with this one and CHARGE_ESCALATION by ==, so
     * it relies on each name being registered once.
     */
    public static final RegistryObject<MobEffect> CHARGE_BREAKDOWN = EFFECTS.register("charge_breakdown", ChargeBreakdown::new);
    public static final RegistryObject<MobEffect> CHARGE_ESCALATION = EFFECTS.register("charge_escalation", ChargeEscalation::new);
    public static final RegistryObject<MobEffect> CHARGE_INSERTION = EFFECTS.register("charge_insertion", ChargeInsertion::new);
    public static final RegistryObject<MobEffect> CHARGE_SICKNESS = EFFECTS.register("charge_sickness", ChargeSickness::new);
    public static final RegistryObject<MobEffect> CRITICAL = EFFECTS.register("critical", CriticalEffect::new);
    public static final RegistryObject<MobEffect> GILLS = EFFECTS.register("gills", GillsEffect::new);
}
