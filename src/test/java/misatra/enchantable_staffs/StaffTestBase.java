package misatra.enchantable_staffs;

import misatra.enchantable_staffs.item.StaffItems;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.BeforeEach;
import standin.Host;

/**
 * Each test starts the stand-in host, which loads the mod as Forge does, and gets a fresh world
 * with one player at 0.5 64 0.5 looking along +z.
 */
abstract class StaffTestBase {
    Host host;
    Player player;
    ServerLevel level;

    @BeforeEach
    void startHost() {
        // The fields are reassigned before every test from the host just started.
        host = Host.start();
        player = host.player;
        level = host.overworld;
    }

    /** Puts a staff with that spell in the main hand. */
    ItemStack holdStaff(RegistryObject<Enchantment> spell, int spellLevel) {
        return holdStaff(spell.get(), spellLevel);
    }

    ItemStack holdStaff(Enchantment spell, int spellLevel) {
        // Each call builds a new undamaged staff and replaces whatever is in the main hand.
        ItemStack staff = new ItemStack(StaffItems.STAFF.get());
        staff.m_41663_(spell, spellLevel);
        player.m_21008_(InteractionHand.MAIN_HAND, staff);
        return staff;
    }

    InteractionResultHolder<ItemStack> cast(RegistryObject<Enchantment> spell) {
        holdStaff(spell, 1);
        return host.use();
    }

    /** Looks 40 degrees down, at the floor block 0 63 2. */
    void lookAtFloor() {
        player.m_146926_(40F);
    }

    Zombie zombie(double x, double z, float health) {
        // The zombie stands on the floor at y 64 with the given health.
        Zombie zombie = new Zombie(EntityType.f_20501_, level);
        zombie.m_6034_(x, 64, z);
        zombie.m_21153_(health);
        level.m_7967_(zombie);
        return zombie;
    }

    <T> java.util.List<T> added(Class<T> type) {
        // This returns every entity of that type in the level, including ones that were there
        // before the cast. Asked for LivingEntity, it includes the player.
        return level.entities().stream().filter(type::isInstance).map(type::cast).toList();
    }
}
