// Stand-in for Forge.
package net.minecraftforge.common;

import java.util.function.Function;

import net.minecraft.client.gui.screens.Screen;

public final class MinecraftForge {
    private static Function<Screen, Screen> configScreen;

    private MinecraftForge() {}

    public static void registerConfigScreen(Function<Screen, Screen> factory) { configScreen = factory; }
    public static Function<Screen, Screen> getConfigScreen() { return configScreen; }
}
