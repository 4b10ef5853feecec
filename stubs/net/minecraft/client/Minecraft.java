// Stand-in for Minecraft.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;

public final class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public final Gui gui = new Gui();
    public final Font font = new Font();

    public static Minecraft getInstance() { return INSTANCE; }

    public static final class Gui {
        private Screen screen;

        /**
         * Only stores the screen. Minecraft's own setScreen sits on Minecraft itself and also
         * initialises the screen.
         */
        public void setScreen(Screen screen) { this.screen = screen; }
        public Screen getScreen() { return screen; }
    }
}
