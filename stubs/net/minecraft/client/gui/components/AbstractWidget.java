// Stand-in for Minecraft.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
    protected final Component message;
    protected int x;
    protected int y;

    /**
     * Takes only the message, whereas Minecraft's widget also takes x, y, width and height.
     */
    protected AbstractWidget(Component message) {
        this.message = message;
    }

    public int getY() { return y; }

    public abstract void extractRenderState(GuiGraphicsExtractor graphics);
}
