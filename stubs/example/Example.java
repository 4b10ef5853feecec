// The example start, in the stand-in for Minecraft and Forge: loads the mod, runs a world, saves settings.
package example;

import fr.galnezo.mobattractor.MobAttractor;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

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
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public final class Example {
    public static void main(String[] args) throws Exception {
        Path configDir = Files.createDirectories(Path.of("target", "config"));
        FMLJavaModLoadingContext context = new FMLJavaModLoadingContext(MobAttractor.MODID, configDir);
        new MobAttractor(context);
        context.getModBusGroup().fireRegistration();

        // Players looking south and west place an attractor facing north and a repulsor facing east.
        ServerLevel level = new ServerLevel();
        level.setBlock(new BlockPos(0, 64, 0), MobAttractor.ATTRACTOR_BLOCK.get().getStateForPlacement(new BlockPlaceContext(Direction.SOUTH)));
        level.setBlock(new BlockPos(60, 64, 0), MobAttractor.REPULSOR_BLOCK.get().getStateForPlacement(new BlockPlaceContext(Direction.WEST)));
        List<Mob> mobs = List.of(new Monster(5.5, 64, 3.5), new Monster(65.5, 64, 0.5), new Monster(30.5, 64, 30.5), new Mob(2.5, 64, 0.5));
        mobs.forEach(level::addFreshEntity);
        for (int tick = 0; tick < 100; tick++) level.tick();
        mobs.forEach(mob -> System.out.println(mob.getClass().getSimpleName() + " at " + mob.position() + ": " + (mob.getNavigation().getTarget() == null
                ? "left alone" : "sent to " + mob.getNavigation().getTarget() + " at speed " + mob.getNavigation().getSpeed())));

        Screen modsList = new Screen(Component.empty());
        Screen screen = MinecraftForge.getConfigScreen().apply(modsList);
        Minecraft.getInstance().gui.setScreen(screen);
        screen.init(427, 240);
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        screen.extractRenderState(graphics, 0, 0, 0);
        graphics.getTexts().forEach(text -> System.out.println("Screen at (" + text.x() + ", " + text.y() + "): " + text.text()));
        List<String> values = List.of("24", "1.5", "20", "6", "2", "1.4", "10", "20");
        for (int i = 0; i < 8; i++) ((EditBox) screen.children().get(i)).setValue(values.get(i));
        ((Button) screen.children().get(8)).onPress();
        System.out.println("Typed " + values + " and pressed Save; the file holds:\n" + Files.readString(configDir.resolve("mobattractor-common.toml"))
                + "Back to the mods list: " + (Minecraft.getInstance().gui.getScreen() == modsList));
    }
}
