/*
 * Harmful marker effect with no behaviour of its own. ChargeInsertion checks for it and adds no
 * charge while it is present.
 */
package misatra.enchantable_staffs.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class ChargeSickness extends MobEffect {
    public ChargeSickness() {
        super(MobEffectCategory.HARMFUL, 0x3AD87D);
    }
}
