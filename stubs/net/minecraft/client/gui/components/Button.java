// Stand-in for Minecraft: a button that runs its action when pressed; it is its own builder.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
    private final Consumer<Button> onPress;
    private int width;

    private Button(Component message, Consumer<Button> onPress) {
        super(message);
        this.onPress = onPress;
    }

    public static Button builder(Component message, Consumer<Button> onPress) { return new Button(message, onPress); }
    public Button build() { return this; }
    public void onPress() { onPress.accept(this); }
    @Override public void extractRenderState(GuiGraphicsExtractor graphics) { graphics.centeredText(Minecraft.getInstance().font, message, x + width / 2, y, 0xFFFFFFFF); }

    /** The stand-in draws no boxes, so the height goes unused. */
    public Button bounds(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        return this;
    }
}
