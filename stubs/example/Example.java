// The example start, in the stand-in for Minecraft and Forge: loads the mod as the game's loader does, runs a
// small world with both blocks, then opens the config screen from the mods list and saves new values.
package example;

import fr.galnezo.mobattractor.Config;
import fr.galnezo.mobattractor.MobAttractor;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public final class Example {
    public static void main(String[] args) throws Exception {
        Path configDir = Files.createDirectories(Path.of("target", "config"));
        FMLJavaModLoadingContext context = new FMLJavaModLoadingContext(MobAttractor.MODID, configDir);
        new MobAttractor(context);
        context.getModBusGroup().fireRegistration();
        BuildCreativeModeTabContentsEvent tab = BuildCreativeModeTabContentsEvent.BUS.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.BUILDING_BLOCKS));
        System.out.println("Blocks: " + ForgeRegistries.BLOCKS.keySet() + "\nItems: " + ForgeRegistries.ITEMS.keySet()
                + "\nBuilding Blocks tab offers: " + ForgeRegistries.ITEMS.entrySet().stream().filter(item -> tab.getEntries().contains(item.getValue()))
                .map(Map.Entry::getKey).toList() + "\nConfig: " + context.getConfigs().get(0).type());

        // Players looking south and west place an attractor facing north and a repulsor facing east.
        ServerLevel level = new ServerLevel();
        level.setBlock(new BlockPos(0, 64, 0), MobAttractor.ATTRACTOR_BLOCK.get().getStateForPlacement(new BlockPlaceContext(Direction.SOUTH)));
        level.setBlock(new BlockPos(60, 64, 0), MobAttractor.REPULSOR_BLOCK.get().getStateForPlacement(new BlockPlaceContext(Direction.WEST)));
        Map<String, Mob> mobs = Map.of("monster near the attractor", new Monster(5.5, 64, 3.5), "monster in front of the repulsor",
                new Monster(65.5, 64, 0.5), "monster far from both", new Monster(30.5, 64, 30.5), "other mob near the attractor", new Mob(2.5, 64, 0.5));
        mobs.values().forEach(level::addFreshEntity);
        for (int tick = 0; tick < Config.SCAN_INTERVAL.get(); tick++) level.tick();
        mobs.forEach((what, mob) -> System.out.println(what + (mob.getNavigation().getTarget() == null ? ": left alone" : ": sent to "
                + mob.getNavigation().getTarget() + " at speed " + mob.getNavigation().getSpeed())));

        Screen modsList = new Screen(Component.empty());
        Screen screen = MinecraftForge.getConfigScreen().apply(modsList);
        Minecraft.getInstance().gui.setScreen(screen);
        screen.init(427, 240);
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        screen.extractRenderState(graphics, 0, 0, 0);
        System.out.println("Config screen at 427 x 240:");
        graphics.getTexts().forEach(text -> System.out.println("  (" + text.x() + ", " + text.y() + ") " + text.text()));
        List<String> values = List.of("24", "1.5", "20", "6", "2", "1.4", "10", "20");
        for (int i = 0; i < values.size(); i++) ((EditBox) screen.children().get(i)).setValue(values.get(i));
        ((Button) screen.children().get(values.size())).onPress();
        System.out.print("Typed " + values + ", pressed Save; the file holds:\n" + Files.readString(configDir.resolve("mobattractor-common.toml")));
        System.out.println("Now shown: " + (Minecraft.getInstance().gui.getScreen() == modsList ? "the mods list" : "the config screen"));
    }
}
