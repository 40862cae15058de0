/*
 * Two static subscribers on the game bus work on the values StaffUtils keeps in persistent data,
 * so the keys and defaults come from there. The player tick does its work only on the server, once
 * per tick. Charge stored by this tick is what later reads see instead of the configured fallback.
 */
package misatra.enchantable_staffs.handler;

import misatra.enchantable_staffs.StaffUtils;
import misatra.enchantable_staffs.config.StaffConfig;
import misatra.enchantable_staffs.effect.StaffEffects;
import misatra.enchantable_staffs.enchantment.StaffEnchantments;

import java.util.Map;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.PotionEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Game events: charge is stored and grows back each server tick, magical strengthening runs out,
 * and the max charge returns to the starting value when escalation or breakdown expires.
 */
public class StaffEventHandler {
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        Player player = event.player;
        // Only the END phase on the server side counts, so a player gains exactly one point a
        // tick: from 0, a max of 1000 refills in 1000 ticks, which is 50 seconds.
        if (event.phase != TickEvent.Phase.END || player.f_19853_.f_46443_) {
            return;
        }

        // Stored each tick, so from the first tick on the charge is a kept value, not the max.
        int charge = StaffUtils.getCharge(player);
        StaffUtils.setCharge(player, charge < StaffUtils.getMaxCharge(player) ? charge + 1 : charge);

        int strengtheningTime = StaffUtils.getMagicalStrengtheningTime(player);
        if (strengtheningTime > 0) {
            StaffUtils.setMagicalStrengtheningTime(player, strengtheningTime - 1);
            // True on the tick the timer goes from 1 to 0, so the weapon enchantment is stripped
            // exactly once; a timer already at 0 skips this block entirely.
            if (strengtheningTime == 1) {
                removeStrengthening(player.m_150109_());
            }
        }
    }

    private static void removeStrengthening(Inventory inventory) {
        Enchantment weaponEnchantment = StaffEnchantments.MAGICAL_STRENGTHENING_WEAPON.get();
        for (int slot = 0; slot < inventory.m_6643_(); slot++) {
            ItemStack stack = inventory.m_8020_(slot);
            Map<Enchantment, Integer> enchantments = EnchantmentHelper.m_44831_(stack);
            // A stack is rewritten only when the weapon enchantment was on it; other stacks and
            // other enchantments stay as they were.
            if (enchantments.remove(weaponEnchantment) != null) {
                EnchantmentHelper.m_44865_(enchantments, stack);
            }
        }
    }

    @SubscribeEvent
    public static void onPotionExpiry(PotionEvent.PotionExpiryEvent event) {
        MobEffect effect = event.getPotionEffect().m_19544_();
        if (effect == StaffEffects.CHARGE_ESCALATION.get() || effect == StaffEffects.CHARGE_BREAKDOWN.get()) {
            LivingEntity entity = event.getEntityLiving();
            int startingMax = StaffConfig.chargeMaxStarting.get();
            StaffUtils.setMaxCharge(entity, startingMax);
            // Trims the charge to the restored max: a charge of 1500 under an escalated max falls
            // to 1000, while a lower charge is kept.
            StaffUtils.setCharge(entity, Math.min(StaffUtils.getCharge(entity), startingMax));
        }
    }
}
