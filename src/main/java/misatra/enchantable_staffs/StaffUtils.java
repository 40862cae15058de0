/*
 * Collects static helpers for the spells and the event handler; the class keeps no state of its
 * own. Charge and max charge are integers in the entity's persistent data under fixed keys. They
 * are read with a fallback, so an entity never written to reads at the configured starting max
 * until the tick handler stores a value. A cast calls invokeStaffCosts first and acts only when it
 * returns false. Warp data goes into the staff stack's tag instead, so it travels with the item
 * rather than the player.
 */
package misatra.enchantable_staffs;

import misatra.enchantable_staffs.config.StaffConfig;
import misatra.enchantable_staffs.enums.EWeather;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.EvokerFangs;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * What the spells share: charge, kept in the entity's persistent data, the costs of a cast, rays,
 * particles, weather, and the tags spells put on staffs and entities.
 */
public class StaffUtils {
    /**
     * Keys in the entity's persistent data; renaming one leaves values already saved under the old
     * key unread.
     */
    private static final String CHARGE = "Charge";
    private static final String MAX_CHARGE = "MaxCharge";
    private static final String MAGICAL_STRENGTHENING_TIME = "MagicalStrengtheningTime";
    /**
     * These three keys are written on the staff stack's tag, not on the player.
     */
    private static final String WARP_DIMENSION = "WarpDimension";
    private static final String WARP_POSITION = "WarpPosition";
    private static final String WARP_OWNER = "WarpOwner";

    /**
     * An entity with no charge data reads as full; a player's first tick stores that value.
     */
    public static int getCharge(LivingEntity entity) {
        // With no stored charge this falls back to getMaxCharge, which may itself fall back to the
        // config, so a fresh player reads 1000 under the defaults.
        return entity.getPersistentData().m_128441_(CHARGE) ? entity.getPersistentData().m_128451_(CHARGE) : getMaxCharge(entity);
    }

    public static void setCharge(LivingEntity entity, int charge) {
        // Stored as given with no clamp; invokeStaffCosts never drives it below zero because it
        // subtracts only when the charge covers the cost.
        entity.getPersistentData().m_128405_(CHARGE, charge);
    }

    public static int getMaxCharge(LivingEntity entity) {
        // When unset, the config is read on each call, so a config change moves the max of every
        // entity that has no stored max yet.
        return entity.getPersistentData().m_128441_(MAX_CHARGE) ? entity.getPersistentData().m_128451_(MAX_CHARGE) : StaffConfig.chargeMaxStarting.get();
    }

    public static void setMaxCharge(LivingEntity entity, int maxCharge) {
        entity.getPersistentData().m_128405_(MAX_CHARGE, maxCharge);
    }

    /**
     * Returns true when the cast can't be paid, and then spends nothing; else takes the cost from
     * the charge and a point of the staff's durability.
     */
    public static boolean invokeStaffCosts(Player player, ItemStack staff, int cost, Level level) {
        int charge = getCharge(player);
        // Equal charge is enough: with charge 150 and cost 150 the cast goes through and leaves 0.
        if (charge < cost) {
            return true;
        }
        setCharge(player, charge - cost);
        // Durability is spent only after the charge is taken, and the callback given here does
        // nothing when the staff breaks.
        staff.m_41622_(1, player, p -> {});
        return false;
    }

    public static BlockHitResult rayTrace(Level level, Player player, ClipContext.Fluid fluid, double range) {
        Vec3 eyes = player.m_146892_();
        // The ray runs from the eyes along the look vector for range blocks; fluid decides whether
        // liquids stop it.
        Vec3 end = eyes.m_82549_(player.m_20154_().m_82490_(range));
        return level.m_45547_(new ClipContext(eyes, end, ClipContext.Block.OUTLINE, fluid, player));
    }

    public static boolean posIsAir(Level level, BlockPos pos) {
        return level.m_8055_(pos).m_60795_();
    }

    public static void spawnParticleCloud(ParticleOptions particle, double x, double y, double z, Level level) {
        if (level instanceof ServerLevel serverLevel) {
            // Twenty particles spread half a block on each axis; on a client level nothing is
            // spawned, so only server-side calls show anything.
            serverLevel.m_8767_(particle, x, y, z, 20, 0.5D, 0.5D, 0.5D, 0.05D);
        }
    }

    public static AABB createBoundingBox(BlockPos pos, double radius) {
        // Grows the one-block box by radius on every side, so radius 2 gives a 5x5x5 box around
        // the block.
        return new AABB(pos).m_82400_(radius);
    }

    /**
     * The living entities within a block of the line from the eyes to what the player looks at,
     * with the particle drawn along the line. The caster is among them.
     */
    public static List<LivingEntity> getEntitiesInBreathLine(Level level, Player player, double range, ParticleOptions particle) {
        Vec3 eyes = player.m_146892_();
        Vec3 look = player.m_20154_();
        // The distance from the eyes to the hit point, or to the end of the ray if nothing is hit,
        // so the breath stops at the first block.
        double length = rayTrace(level, player, ClipContext.Fluid.NONE, range).m_82450_().m_82546_(eyes).m_82553_();
        List<LivingEntity> entities = new ArrayList<>();
        // Samples each whole block along the line, starting one block out: a length of 4.6 checks
        // steps 1 to 4, and a length under 1 returns an empty list.
        for (double step = 1.0D; step <= length; step += 1.0D) {
            Vec3 point = eyes.m_82549_(look.m_82490_(step));
            if (level instanceof ServerLevel serverLevel) {
                serverLevel.m_8767_(particle, point.f_82479_, point.f_82480_, point.f_82481_, 3, 0.1D, 0.1D, 0.1D, 0.0D);
            }
            // Boxes of radius 1 around neighbouring points overlap, so the contains check keeps
            // each entity once, in the order it was first reached.
            for (LivingEntity entity : level.m_45976_(LivingEntity.class, new AABB(point, point).m_82400_(1.0D))) {
                if (!entities.contains(entity)) {
                    entities.add(entity);
                }
            }
        }
        return entities;
    }

    /**
     * The topmost block of the column that is not air.
     */
    public static BlockPos getHighestBlock(Level level, double x, double z) {
        // Scans down from the level's upper bound and stops above the lower bound, so that last
        // layer is never tested; it is returned when everything above it is air.
        for (int y = level.m_151558_(); y > level.m_141937_(); y--) {
            // The double coordinates are floored into a block position.
            BlockPos pos = new BlockPos(x, y, z);
            if (!level.m_8055_(pos).m_60795_()) {
                return pos;
            }
        }
        return new BlockPos(x, level.m_141937_(), z);
    }

    public static LightningBolt createLightningBolt(Level level) {
        // The bolt is only built here, not added to the level; its position and spawning are left
        // to the caller.
        return new LightningBolt(EntityType.f_20465_, level);
    }

    public static Vec3 getDirection(LivingEntity entity) {
        return entity.m_20154_();
    }

    /**
     * Two blocks ahead of the eyes, clear of the caster.
     */
    public static Vec3 getPosFromDirection(Vec3 direction, LivingEntity entity) {
        // With eyes at (0, 65.6, 0) and a direction of +x, the result is (2, 65.6, 0).
        return entity.m_146892_().m_82549_(direction.m_82490_(2.0D));
    }

    public static void setFromStaff(Entity entity, boolean fromStaff) {
        // The keys below are written inline, so anything that reads these tags back must spell
        // them exactly the same way.
        entity.getPersistentData().m_128379_("FromStaff", fromStaff);
    }

    public static void setEnchantmentLevel(Entity entity, Enchantment enchantment, int level) {
        // Keyed by the enchantment's registry name, e.g. enchantable_staffs:fireball, so the
        // levels of several spells can sit side by side on one entity.
        entity.getPersistentData().m_128405_(ForgeRegistries.ENCHANTMENTS.getKey(enchantment).toString(), level);
    }

    public static void setDirection(Entity entity, long[] direction) {
        entity.getPersistentData().m_128388_("Direction", direction);
    }

    public static void setFriendly(Entity entity, boolean friendly) {
        entity.getPersistentData().m_128379_("Friendly", friendly);
    }

    public static void summonFang(Player player, Level level, BlockPos pos, int warmup) {
        // Centres the fang on the block, converts the player's yaw from degrees to radians for the
        // fang's rotation, and passes warmup through as the fang's delay in ticks.
        level.m_7967_(new EvokerFangs(level, pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D, player.m_146908_() * ((float) Math.PI / 180F), warmup, player));
    }

    public static int getMagicalStrengtheningTime(Player player) {
        // Reads 0 when never set, which the tick handler treats as not strengthened.
        return player.getPersistentData().m_128451_(MAGICAL_STRENGTHENING_TIME);
    }

    public static void setMagicalStrengtheningTime(Player player, int ticks) {
        player.getPersistentData().m_128405_(MAGICAL_STRENGTHENING_TIME, ticks);
    }

    public static boolean isMeleeWeapon(ItemStack stack) {
        return stack.m_41720_() instanceof SwordItem || stack.m_41720_() instanceof AxeItem;
    }

    public static void setWarpDimension(ItemStack staff, Player player) {
        // Stores the dimension's id as text, such as minecraft:overworld.
        staff.m_41784_().m_128359_(WARP_DIMENSION, player.f_19853_.m_46472_().m_135782_().toString());
    }

    public static String getWarpDimension(ItemStack staff) {
        return staff.m_41784_().m_128461_(WARP_DIMENSION);
    }

    /**
     * The player's position, each coordinate times 1,000,000.
     */
    public static void setWarpPosition(ItemStack staff, Player player) {
        // The cast to long truncates toward zero: x = 12.3456789 is stored as 12345678, so the
        // position is kept to a millionth of a block.
        staff.m_41784_().m_128388_(WARP_POSITION, new long[] {(long) (player.m_20185_() * 1000000), (long) (player.m_20186_() * 1000000), (long) (player.m_20189_() * 1000000)});
    }

    public static long[] getWarpPosition(ItemStack staff) {
        // A missing key reads as an empty array rather than null, so the length has to be checked
        // before indexing.
        return staff.m_41784_().m_128467_(WARP_POSITION);
    }

    public static void setWarpOwner(ItemStack staff, Player player) {
        staff.m_41784_().m_128359_(WARP_OWNER, player.m_20149_());
    }

    public static String getWarpOwner(ItemStack staff) {
        return staff.m_41784_().m_128461_(WARP_OWNER);
    }

    public static EWeather getWeather(Level level) {
        // Thunder is tested first because a thundering level also reports rain; in the other
        // order, thunder would read as RAINING.
        if (level.m_46470_()) {
            return EWeather.THUNDERING;
        }
        return level.m_46471_() ? EWeather.RAINING : EWeather.CLEAR;
    }

    public static void setWeatherClear(ServerLevel level) {
        // 6000 ticks, five minutes at 20 ticks a second, of the chosen weather before the normal
        // cycle resumes.
        level.m_8606_(6000, 0, false, false);
    }

    public static void setWeatherRaining(ServerLevel level) {
        level.m_8606_(0, 6000, true, false);
    }

    public static void setWeatherThundering(ServerLevel level) {
        level.m_8606_(0, 6000, true, true);
    }

    public static void invokeWeatherVisuals(EWeather weather, BlockPos pos, Level level) {
        ParticleOptions particle;
        SoundEvent sound;
        // Every value other than RAINING and THUNDERING, CLEAR included, takes the default branch.
        switch (weather) {
            case RAINING -> {
                particle = ParticleTypes.f_123804_;
                sound = SoundEvents.f_11778_;
            }
            case THUNDERING -> {
                particle = ParticleTypes.f_123815_;
                sound = SoundEvents.f_11894_;
            }
            default -> {
                particle = ParticleTypes.f_123810_;
                sound = SoundEvents.f_11934_;
            }
        }
        spawnParticleCloud(particle, pos.m_123341_() + 0.5D, pos.m_123342_() + 1.0D, pos.m_123343_() + 0.5D, level);
        // A volume of 100 carries the sound far past the usual range, and the null player means
        // the caster hears it along with everyone else nearby.
        level.m_5594_(null, pos, sound, SoundSource.PLAYERS, 100F, 1F);
    }

    public static void invokeCriticalVisuals(Player player) {
        // The cloud forms at eye height and, like every cloud here, shows only when the player's
        // level is a server level.
        spawnParticleCloud(ParticleTypes.f_123808_, player.m_20185_(), player.m_20188_(), player.m_20189_(), player.f_19853_);
        player.f_19853_.m_5594_(null, player.m_146901_(), SoundEvents.f_11887_, SoundSource.PLAYERS, 100F, 1F);
    }
}
