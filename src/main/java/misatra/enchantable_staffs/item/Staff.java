package misatra.enchantable_staffs.item;

import misatra.enchantable_staffs.enchantment.IStaffEnchantment;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;

/**
 * The staff: one to a stack, with durability, enchantable at the table. A right click casts the
 * spells on it in the order they were put on, until one succeeds.
 */
public class Staff extends Item implements IStaffEnchantmentHolder {
    public Staff() {
        // 500 durability at one point per paid cast gives 500 casts. A cast that can't be paid
        // costs nothing.
        super(new Item.Properties().m_41503_(500));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // Spells that aren't IStaffEnchantment are skipped, and any result other than SUCCESS lets
        // the next spell try.
        for (Enchantment enchantment : EnchantmentHelper.m_44831_(stack).keySet()) {
            if (enchantment instanceof IStaffEnchantment spell) {
                InteractionResultHolder<ItemStack> result = spell.onUse(stack, level, player);
                if (result.m_19089_() == InteractionResult.SUCCESS) {
                    return result;
                }
            }
        }
        // Reached when the staff has no spells or none of them succeeded.
        return InteractionResultHolder.m_19098_(stack);
    }

    @Override
    public int m_6473_() {
        return 15;
    }
}
