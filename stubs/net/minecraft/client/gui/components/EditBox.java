// Stand-in for Minecraft.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
    private final Font font;
    private String value = "";

    /**
     * Width and height are dropped here, unlike Minecraft's EditBox.
     */
    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        super(message);
        this.font = font;
        this.x = x;
        this.y = y;
    }

    public void setValue(String value) { this.value = value; }
    public String getValue() { return value; }
    @Override public void extractRenderState(GuiGraphicsExtractor graphics) { graphics.text(font, value, x, y, 0xFFE0E0E0, true); }
}
