// Stand-in for Minecraft: a text field.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
    private final Font font;
    private String value = "";

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        super(x, y, width, message);
        this.font = font;
    }

    public void setValue(String value) { this.value = value; }
    public String getValue() { return value; }
    @Override public void extractRenderState(GuiGraphicsExtractor graphics) { graphics.text(font, value, x, y, 0xFFE0E0E0, true); }
}
