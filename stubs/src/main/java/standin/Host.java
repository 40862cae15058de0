// Stand-in host's loader (stubs/, not part of Minecraft or Forge): loads the mod as FML would and runs a small server.
package standin;

import com.google.gson.*;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.*;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

/** Two levels and one player; the mods are built once per JVM, the world and config afresh on each start(). */
public class Host {
	private static final List<String> LOG = new ArrayList<>();
	private static final List<Path> ROOTS = new ArrayList<>();
	private static RuntimeException failure;
	private static boolean loaded;

	public final ServerLevel overworld = new ServerLevel("overworld"), nether = new ServerLevel("the_nether");
	public final Player player = new Player(overworld);

	private Host() {
		player.m_6034_(0.5, 64, 0.5);
		overworld.entities().add(player);
	}

	public static synchronized Host start() {
		if (!loaded) {
			loaded = true;
			try { loadMods(); } catch (RuntimeException e) { failure = e; }
		}
		if (failure != null) throw failure;
		ModLoadingContext.get().configs().forEach(ForgeConfigSpec::loadDefaults);
		LOG.clear();
		return new Host();
	}

	private static void loadMods() {
		Objects.requireNonNull(Items.AIR); Objects.requireNonNull(Blocks.f_50016_); Objects.requireNonNull(EntityType.PLAYER);
		Objects.requireNonNull(Enchantments.f_44962_); Objects.requireNonNull(MobEffects.f_19597_);
		ClassLoader cl = loader();
		IEventBus modBus = new EventBus();
		new FMLJavaModLoadingContext(modBus);
		try {
			for (URL url : Collections.list(cl.getResources("META-INF/mods.toml"))) {
				Path root = root(url.toURI());
				ROOTS.add(root);
				for (Class<?> c : modClasses(root, cl)) c.getDeclaredConstructor().newInstance();
			}
		} catch (Exception e) {
			throw new IllegalStateException("loading the mods failed: " + e, e);
		}
		// Only these four registries get a Register event, posted in this order after every mod is
		// constructed. Forge fires one for every registry, blocks before items, so a mod that
		// registers blocks or entity types gets no call here.
		for (IForgeRegistry<?> r : List.of(ForgeRegistries.ITEMS, ForgeRegistries.ENCHANTMENTS, ForgeRegistries.MOB_EFFECTS, ForgeRegistries.RECIPE_SERIALIZERS))
			modBus.post(new RegistryEvent.Register<>(r));
	}

	static ClassLoader loader() {
		ClassLoader cl = Thread.currentThread().getContextClassLoader();
		return cl != null ? cl : Host.class.getClassLoader();
	}

	/** The class-path root holding META-INF/mods.toml: a directory, or a jar opened as a file system. */
	private static Path root(URI uri) throws IOException {
		if (!"jar".equals(uri.getScheme())) return Path.of(uri).getParent().getParent();
		String s = uri.toString();
		return FileSystems.newFileSystem(Path.of(URI.create(s.substring(4, s.indexOf("!/"))))).getPath("/");
	}

	private static List<Class<?>> modClasses(Path root, ClassLoader cl) throws IOException {
		List<Class<?>> out = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path p : files.filter(p -> p.toString().endsWith(".class")).toList()) {
				String name = root.relativize(p).toString().replace('\\', '/').replace('/', '.');
				if (name.contains("-")) continue;
				try {
					Class<?> c = Class.forName(name.substring(0, name.length() - 6), false, cl);
					if (c.isAnnotationPresent(Mod.class)) out.add(c);
				} catch (ClassNotFoundException | LinkageError e) { /* not loadable here: not a mod class */ }
			}
		}
		return out;
	}

	/** Server ticks: each player's tick events, then every living entity's air and effects. */
	public void tick(int n) {
		for (int i = 0; i < n; i++) {
			for (ServerLevel l : levels()) for (Entity e : List.copyOf(l.entities())) if (e instanceof Player p) {
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, p));
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, p));
			}
			// Minecraft's entity tick also moves the entity and runs its AI and other updates.
			// Here nothing but air and effects advances.
			for (ServerLevel l : levels()) for (Entity e : List.copyOf(l.entities()))
				if (e instanceof LivingEntity le && le.m_6084_()) {
					le.tickAir();
					le.tickEffects();
				}
		}
	}

	/** A right click with the main-hand item, on the server; the hand then holds what the item gave back. */
	public InteractionResultHolder<ItemStack> use() {
		ItemStack stack = player.m_21120_(InteractionHand.MAIN_HAND);
		InteractionResultHolder<ItemStack> r = stack.m_41720_().m_7203_(player.f_19853_, player, InteractionHand.MAIN_HAND);
		ItemStack out = r.m_19095_();
		player.m_21008_(InteractionHand.MAIN_HAND, out == null || out.m_41619_() ? ItemStack.f_41583_ : out);
		return r;
	}

	public List<ServerLevel> levels() { return List.of(overworld, nether); }

	/** The level with that id ("the_nether", "minecraft:overworld"), or null. */
	public ServerLevel level(String id) {
		for (ServerLevel l : levels()) if (l.m_46472_().m_135782_().equals(new ResourceLocation(id))) return l;
		return null;
	}

	public void changeDimension(ServerLevel to) { // Moves the player into another level, keeping its position.
		player.f_19853_.entities().remove(player);
		to.entities().add(player);
		player.f_19853_ = to;
	}

	/** The recipes in data/<ns>/recipes/ of the mods whose type is a registered serializer, after a network round trip. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public List<Recipe<?>> recipes() {
		List<Recipe<?>> out = new ArrayList<>();
		for (Path data : ROOTS.stream().map(r -> r.resolve("data")).filter(Files::isDirectory).toList()) {
			try (Stream<Path> files = Files.walk(data)) {
				for (Path f : files.filter(p -> p.toString().endsWith(".json")).sorted().toList()) {
					Path rel = data.relativize(f);
					if (rel.getNameCount() < 3 || !rel.getName(1).toString().equals("recipes")) continue;
					JsonObject json = JsonParser.parseString(Files.readString(f)).getAsJsonObject();
					RecipeSerializer s = ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(GsonHelper.m_13906_(json, "type")));
					if (s == null) continue;
					String path = rel.subpath(2, rel.getNameCount()).toString().replace('\\', '/');
					ResourceLocation id = new ResourceLocation(rel.getName(0).toString(), path.substring(0, path.length() - 5));
					FriendlyByteBuf buf = new FriendlyByteBuf();
					s.m_6178_(buf, s.m_6729_(id, json));
					out.add(s.m_8005_(id, buf));
				}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return out;
	}

	/** Every change a player would see since the last start(), one line each. */
	public List<String> log() { return LOG; }

	public static void record(String line) { LOG.add(line); }

	public static String pos(Vec3 v) { return String.format("%.2f %.2f %.2f", v.f_82479_, v.f_82480_, v.f_82481_); }
}
