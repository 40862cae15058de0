package misatra.enchantable_staffs.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.BoneMealItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;

/**
 * The bone meal Garden Growth casts through. The context's stack is the staff itself, so the crop
 * is grown with a copy of it: vanilla bone meal would use the staff up.
 */
public class StaffBoneMeal extends BoneMealItem {
    public StaffBoneMeal() {
        super(new Item.Properties());
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        // The copy is what shrinks when the crop grows, so the staff's count is left untouched.
        if (BoneMealItem.m_40627_(context.m_43722_().m_41777_(), context.m_43725_(), context.m_8083_())) {
            return InteractionResult.m_19078_(context.m_43725_().f_46443_);
        }
        // Nothing grew, so the click falls through.
        return InteractionResult.PASS;
    }
}
