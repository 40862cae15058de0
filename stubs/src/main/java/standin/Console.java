// Stand-in host's console (stubs/, not part of Minecraft or Forge): a player's and an operator's commands, one a line.
package standin;

import java.io.*;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.common.ForgeConfigSpec.*;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.registries.*;

/** Reads commands from standard input (one a line, or split by ';'); prints what each changed, then its answer. */
public class Console {
	static final String USAGE = "give <item> | offhand <item> | enchant <enchantment> [level] | table <power> | use | tp <x> <y> <z> [yaw] [pitch]"
			+ " | dimension <id> | sneak on|off | summon <entity> <x> <y> <z> [health] | setblock <x> <y> <z> <block>"
			+ " | effect <effect> <seconds> [amplifier] | drink <effect> [amplifier] | tick [n] | config <name> <value> | smith <material> | status";
	final Host host = Host.start();
	final Player p = host.player;

	public static void main(String[] args) throws IOException {
		Console c = new Console();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; )
			for (String cmd : line.split(";")) if (!cmd.isBlank()) c.run(cmd.strip().split("\\s+"));
	}

	void run(String[] a) {
		System.out.println("> " + String.join(" ", a));
		int seen = host.log().size();
		String answer;
		try {
			answer = command(a);
		} catch (NumberFormatException | IndexOutOfBoundsException e) {
			answer = "bad arguments; usage: " + usage(a[0]);
		} catch (IllegalArgumentException e) {
			answer = e.getMessage();
		} catch (RuntimeException e) {
			answer = "failed: " + e;
		}
		host.log().subList(seen, host.log().size()).forEach(l -> System.out.println("  | " + l));
		System.out.println(answer);
	}

	static String usage(String cmd) {
		for (String u : USAGE.split(" \\| ")) if ((u + " ").startsWith(cmd + " ")) return u;
		return USAGE;
	}

	String command(String[] a) {
		ItemStack held = p.m_21120_(InteractionHand.MAIN_HAND);
		return switch (a[0]) {
			case "give", "offhand" -> {
				InteractionHand hand = a[0].equals("give") ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND;
				p.m_21008_(hand, new ItemStack(find(ForgeRegistries.ITEMS, a[1])));
				yield hand + ": " + p.m_21120_(hand);
			}
			case "enchant" -> enchant(held, find(ForgeRegistries.ENCHANTMENTS, a[1]), a.length > 2 ? Integer.parseInt(a[2]) : 1);
			case "table" -> "offers: " + EnchantmentHelper.m_44817_(Integer.parseInt(a[1]), held, false);
			case "use" -> {
				String before = charge() + ", " + held;
				yield "result " + host.use().m_19089_() + "\n  before: " + before + "\n  after:  " + charge() + ", " + p.m_21120_(InteractionHand.MAIN_HAND);
			}
			case "tp" -> {
				p.m_6034_(num(a[1]), num(a[2]), num(a[3]));
				if (a.length > 4) p.m_146922_((float) num(a[4]));
				if (a.length > 5) p.m_146926_((float) num(a[5]));
				yield "player at " + Host.pos(p.m_20182_()) + " yaw " + p.m_146908_() + " pitch " + p.m_146909_();
			}
			case "dimension" -> {
				ServerLevel to = host.level(a[1]);
				if (to == null) yield "unknown dimension " + a[1] + "; there are minecraft:overworld and minecraft:the_nether";
				host.changeDimension(to);
				yield "player in " + to.m_46472_().m_135782_();
			}
			case "sneak" -> {
				p.m_20260_(switch (a[1]) { case "on" -> true; case "off" -> false; default -> throw new IndexOutOfBoundsException(); });
				yield "shift " + (p.m_6144_() ? "held" : "let go");
			}
			case "summon" -> summon(EntityType.BY_ID.get(id(a[1])), a);
			case "setblock" -> {
				Block b = Blocks.BY_ID.get(id(a[4]));
				if (b == null) yield "unknown block " + a[4] + "; there are " + Blocks.BY_ID.keySet();
				BlockPos pos = new BlockPos(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3]));
				yield p.f_19853_.m_7731_(pos, b.m_49966_(), 3) ? "placed " + b + " at " + pos : "nothing changed";
			}
			case "effect" -> effect(find(ForgeRegistries.MOB_EFFECTS, a[1]), Integer.parseInt(a[2]) * 20, a.length > 3 ? Integer.parseInt(a[3]) : 0, null);
			case "drink" -> effect(find(ForgeRegistries.MOB_EFFECTS, a[1]), 900, a.length > 2 ? Integer.parseInt(a[2]) : 0, p);
			case "tick" -> {
				host.tick(a.length > 1 ? Integer.parseInt(a[1]) : 1);
				yield "ticked; " + charge();
			}
			case "config" -> config(a[1], a[2]);
			case "smith" -> smith(held, new ItemStack(find(ForgeRegistries.ITEMS, a[1])));
			case "status" -> status();
			default -> "unknown command " + a[0] + "; commands: " + USAGE;
		};
	}

	static String id(String s) { return new ResourceLocation(s).toString(); }

	static double num(String s) { return Double.parseDouble(s); }

	static <V> V find(IForgeRegistry<V> registry, String id) {
		V v = registry.getValue(new ResourceLocation(id));
		if (v == null) throw new IllegalArgumentException("unknown id " + id + " in " + registry);
		return v;
	}

	/** As /enchant: refused when it can't go on the item, the level is out of range, or it clashes. */
	String enchant(ItemStack held, Enchantment e, int level) {
		if (!e.m_6081_(held)) return "refused: " + e + " can't go on " + held;
		if (level < e.m_44702_() || level > e.m_6586_()) return "refused: level " + level + " is outside " + e.m_44702_() + ".." + e.m_6586_();
		if (!EnchantmentHelper.m_44859_(held.enchantments().keySet(), e)) return "refused: " + e + " clashes with " + held.enchantments().keySet();
		held.m_41663_(e, level);
		return "enchanted: " + held;
	}

	String summon(EntityType<?> type, String[] a) {
		if (type == null) return "unknown entity " + a[1] + "; there are " + EntityType.BY_ID.keySet();
		if (!(type.create(p.f_19853_) instanceof LivingEntity mob)) return "refused: " + type + " is not a mob";
		mob.m_6034_(num(a[2]), num(a[3]), num(a[4]));
		if (a.length > 5) {
			mob.setMaxHealth(Math.max(mob.m_21233_(), (float) num(a[5])));
			mob.m_21153_((float) num(a[5]));
		}
		p.f_19853_.m_7967_(mob);
		return "summoned " + mob;
	}

	/** /effect give (source null) or a potion (source the player); an instant effect applies at once. */
	String effect(MobEffect e, int ticks, int amp, Player source) {
		if (e.m_8093_()) {
			e.m_19461_(source, source, p, amp, 1.0);
			return "applied " + e + " at once";
		}
		return p.m_7292_(new MobEffectInstance(e, ticks, amp)) ? "effects: " + p.m_21221_().values() : "refused: a stronger " + e + " is on";
	}

	String config(String name, String value) {
		for (var spec : ModLoadingContext.get().configs())
			for (ConfigValue<?> v : spec.values()) {
				if (!v.path().equals(name)) continue;
				if (v instanceof BooleanValue b) {
					if (!value.matches("true|false")) return "refused: " + name + " is true or false";
					b.set(Boolean.parseBoolean(value));
				} else if (v instanceof IntValue i) {
					int n = Integer.parseInt(value);
					if (n < i.min || n > i.max) return "refused: " + name + " is in " + i.min + ".." + i.max;
					i.set(n);
				}
				return name + " = " + v.get();
			}
		return "refused: no config value " + name;
	}

	/** The smithing table: the held item in slot 0, the material in slot 1, through the mods' recipes. */
	@SuppressWarnings("unchecked")
	String smith(ItemStack held, ItemStack material) {
		Container c = new SimpleContainer(2);
		c.m_6836_(0, held);
		c.m_6836_(1, material);
		for (Recipe<?> r : host.recipes())
			if (((Recipe<Container>) r).m_5818_(c, p.f_19853_)) {
				p.m_21008_(InteractionHand.MAIN_HAND, ((Recipe<Container>) r).m_5874_(c));
				return "smithed by " + r.m_6423_() + ": " + p.m_21120_(InteractionHand.MAIN_HAND);
			}
		return "no smithing recipe takes " + held + " with " + material;
	}

	/** charge/max charge through the mod's StaffUtils, by reflection (the stand-in does not depend on the mod). */
	String charge() {
		try {
			Class<?> u = Class.forName("misatra.enchantable_staffs.StaffUtils", true, Host.loader());
			return "charge " + u.getMethod("getCharge", LivingEntity.class).invoke(null, p) + "/" + u.getMethod("getMaxCharge", LivingEntity.class).invoke(null, p);
		} catch (ReflectiveOperationException | LinkageError e) {
			return "charge ?";
		}
	}

	String status() {
		StringBuilder b = new StringBuilder(p + " yaw " + p.m_146908_() + " pitch " + p.m_146909_() + " in " + p.f_19853_.m_46472_().m_135782_() + ", " + charge()
				+ (p.m_6144_() ? ", sneaking" : "") + ", fire " + p.getFireTicks() + ", air " + p.m_20146_()
				+ "\n  main hand: " + p.m_21120_(InteractionHand.MAIN_HAND) + "\n  off hand: " + p.m_21120_(InteractionHand.OFF_HAND)
				+ "\n  weather: " + (p.f_19853_.m_46470_() ? "thunder" : p.f_19853_.m_46471_() ? "rain" : "clear"));
		for (Entity e : p.f_19853_.entities())
			if (e != p) b.append("\n  ").append(e).append(e.getPersistentData().values.isEmpty() ? "" : " " + e.getPersistentData());
		return b.toString();
	}
}
