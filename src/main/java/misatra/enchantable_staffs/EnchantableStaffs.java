/*
 * Wires the mod into Forge when Forge constructs this class. Reading each static register
 * initialises its owning class, so every registry object and config value is defined before it is
 * attached. The four registers join the mod bus, where their entries are created during
 * registration. The config and the static event handlers are bound in the same constructor, before
 * any world loads.
 */
package misatra.enchantable_staffs;

import misatra.enchantable_staffs.config.StaffConfig;
import misatra.enchantable_staffs.effect.StaffEffects;
import misatra.enchantable_staffs.enchantment.StaffEnchantments;
import misatra.enchantable_staffs.handler.StaffEventHandler;
import misatra.enchantable_staffs.item.StaffItems;
import misatra.enchantable_staffs.recipe.StaffRecipes;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's start: Forge builds this class, which hands the registers to the mod event bus,
 * registers the config and the game event handlers.
 */
@Mod(EnchantableStaffs.MODID)
public class EnchantableStaffs {
    public static final String MODID = "enchantable_staffs";

    public EnchantableStaffs() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Touching StaffItems.ITEMS runs that class's static initialisers first, so both item
        // entries are queued before the register is handed to the bus; the same holds for the
        // three lines below.
        StaffItems.ITEMS.register(modEventBus);
        StaffEnchantments.ENCHANTMENTS.register(modEventBus);
        StaffEffects.EFFECTS.register(modEventBus);
        StaffRecipes.SERIALIZERS.register(modEventBus);

        // Reading SPEC initialises StaffConfig, so every value is defined in the builder before
        // the spec is registered.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, StaffConfig.SPEC);
        // Passing the class rather than an instance subscribes only its static @SubscribeEvent
        // methods, which is how both handlers there are written.
        MinecraftForge.EVENT_BUS.register(StaffEventHandler.class);
    }
}
