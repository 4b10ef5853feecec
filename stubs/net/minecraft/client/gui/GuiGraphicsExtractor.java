// Stand-in for Minecraft: keeps each text drawn and where.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public final class GuiGraphicsExtractor {
    /** x is the centre of a centred text, else its left edge. */
    public record Text(int x, int y, String text) {}

    private final List<Text> texts = new ArrayList<>();

    public void centeredText(Font font, Component text, int x, int y, int color) { texts.add(new Text(x, y, text.getString())); }
    public void text(Font font, Component text, int x, int y, int color, boolean shadow) { text(font, text.getString(), x, y, color, shadow); }
    public void text(Font font, String text, int x, int y, int color, boolean shadow) { texts.add(new Text(x, y, text)); }
    public List<Text> getTexts() { return texts; }
}
