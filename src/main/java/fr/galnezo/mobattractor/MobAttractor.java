/*
 * Registers an attractor block and a repulsor block with matching block items in the mod's
 * namespace, adds both items to the building blocks creative tab, and hooks up the common config
 * and a config screen. The deferred registers only hold suppliers until the constructor attaches
 * them to the mod bus group, and each item supplier looks up its block with get(). This relies on
 * the block registry being filled before the item registry.
 */
package fr.galnezo.mobattractor;

import fr.galnezo.mobattractor.block.AttractorBlock;
import fr.galnezo.mobattractor.block.RepulsorBlock;
import fr.galnezo.mobattractor.client.MobAttractorConfigScreen;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod("mobattractor")
public final class MobAttractor {
    public static final String MODID = "mobattractor";

    /**
     * Blocks and items each get their own register, and both are attached to the same mod bus
     * group in the constructor.
     */
    public static final DeferredRegister<Block> BLOCKS  = DeferredRegister.create(ForgeRegistries.BLOCKS, MODID);
    public static final DeferredRegister<Item>  ITEMS   = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);

    /**
     * setId hands the properties the block's registry key, and strength sets hardness 3.0 and
     * blast resistance 6.0, the same for both blocks.
     */
    public static final RegistryObject<Block> ATTRACTOR_BLOCK = BLOCKS.register("attractor_block",
            () -> new AttractorBlock(BlockBehaviour.Properties.of().setId(BLOCKS.key("attractor_block"))
                    .mapColor(MapColor.COLOR_GREEN)
                    .strength(3.0F, 6.0F)));

    /**
     * The item reuses the block's registry name, and ATTRACTOR_BLOCK.get() only resolves once the
     * block itself has been registered.
     */
    public static final RegistryObject<Item> ATTRACTOR_BLOCK_ITEM = ITEMS.register("attractor_block",
            () -> new BlockItem(ATTRACTOR_BLOCK.get(), new Item.Properties().setId(ITEMS.key("attractor_block"))));

    public static final RegistryObject<Block> REPULSOR_BLOCK = BLOCKS.register("repulsor_block",
            () -> new RepulsorBlock(BlockBehaviour.Properties.of().setId(BLOCKS.key("repulsor_block"))
                    .mapColor(MapColor.COLOR_RED)
                    .strength(3.0F, 6.0F)));

    public static final RegistryObject<Item> REPULSOR_BLOCK_ITEM = ITEMS.register("repulsor_block",
            () -> new BlockItem(REPULSOR_BLOCK.get(), new Item.Properties().setId(ITEMS.key("repulsor_block"))));

    /**
     * Both registers are attached before anything else, so the blocks and items exist by the time
     * the registry events fire on this bus group.
     */
    public MobAttractor(FMLJavaModLoadingContext context) {
        BusGroup modBusGroup = context.getModBusGroup();
        BLOCKS.register(modBusGroup);
        ITEMS.register(modBusGroup);

        // This listener is added to the event's own bus rather than to the mod bus group, and it
        // fires once per creative tab being built.
        BuildCreativeModeTabContentsEvent.BUS.addListener(MobAttractor::addCreative);
        // Registered as COMMON, so Config values are read on both sides and drive the server-side
        // repulsor ticks.
        context.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
        MinecraftForge.registerConfigScreen(MobAttractorConfigScreen::new);
    }

    private static void addCreative(BuildCreativeModeTabContentsEvent event) {
        // Every tab except building blocks is left untouched.
        if (event.getTabKey() == CreativeModeTabs.BUILDING_BLOCKS) {
            event.accept(ATTRACTOR_BLOCK_ITEM);
            event.accept(REPULSOR_BLOCK_ITEM);
        }
    }
}
