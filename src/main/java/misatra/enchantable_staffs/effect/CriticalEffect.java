/*
 * Beneficial marker effect with no behaviour of its own. Critical applies it for 600 ticks and
 * refuses to cast while it is active.
 */
package misatra.enchantable_staffs.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class CriticalEffect extends MobEffect {
    public CriticalEffect() {
        super(MobEffectCategory.BENEFICIAL, 0x000000);
    }
}
