// Stand-in for Minecraft 1.18.2's EntityType (stubs/, not the real game).
package net.minecraft.world.entity;

import java.util.*;
import java.util.function.BiFunction;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.horse.SkeletonHorse;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
	public static final Map<String, EntityType<?>> BY_ID = new LinkedHashMap<>(); // Types by id (stand-in, for the console's summon).

	public static final EntityType<Skeleton> f_20524_ = add("skeleton", 0.6f, 1.99f, Skeleton::new); // SKELETON
	public static final EntityType<Stray> f_20481_ = add("stray", 0.6f, 1.99f, Stray::new); // STRAY
	public static final EntityType<Zombie> f_20501_ = add("zombie", 0.6f, 1.95f, Zombie::new); // ZOMBIE
	public static final EntityType<Husk> f_20458_ = add("husk", 0.6f, 1.95f, Husk::new); // HUSK
	public static final EntityType<ZombieVillager> f_20530_ = add("zombie_villager", 0.6f, 1.95f, ZombieVillager::new); // ZOMBIE_VILLAGER
	public static final EntityType<Vex> f_20491_ = add("vex", 0.4f, 0.8f, Vex::new); // VEX
	public static final EntityType<SkeletonHorse> f_20525_ = add("skeleton_horse", 1.3965f, 1.6f, SkeletonHorse::new); // SKELETON_HORSE
	public static final EntityType<Cow> COW = add("cow", 0.9f, 1.4f, Cow::new);
	public static final EntityType<LightningBolt> f_20465_ = add("lightning_bolt", 0, 0, LightningBolt::new); // LIGHTNING_BOLT
	public static final EntityType<EvokerFangs> f_20569_ = add("evoker_fangs", 0.5f, 0.8f, null); // EVOKER_FANGS
	public static final EntityType<LargeFireball> FIREBALL = add("fireball", 1, 1, null);
	public static final EntityType<DragonFireball> DRAGON_FIREBALL = add("dragon_fireball", 1, 1, null);
	public static final EntityType<WitherSkull> WITHER_SKULL = add("wither_skull", 0.3125f, 0.3125f, null);
	public static final EntityType<Player> PLAYER = add("player", 0.6f, 1.8f, null);

	private final String id;
	final float width, height;
	private final BiFunction<EntityType<T>, Level, T> factory;

	private EntityType(String id, float width, float height, BiFunction<EntityType<T>, Level, T> factory) {
		this.id = id;
		this.width = width;
		this.height = height;
		this.factory = factory;
	}

	/**
	 * Puts the type only in BY_ID, where Minecraft registers it in the entity type registry.
	 */
	private static <T extends Entity> EntityType<T> add(String name, float w, float h, BiFunction<EntityType<T>, Level, T> factory) {
		EntityType<T> t = new EntityType<>("minecraft:" + name, w, h, factory);
		BY_ID.put(t.id, t);
		return t;
	}

	/**
	 * Gives null for every type added without a factory, including fireballs and evoker fangs,
	 * which Minecraft does create.
	 */
	public T create(Level level) { return factory == null ? null : factory.apply(this, level); }

	@Override public String toString() { return id; }
}
