// Stand-in for Minecraft: a button that runs its action when pressed.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
    private final Consumer<Button> onPress;

    private Button(Builder builder) {
        super(builder.x, builder.y, builder.width, builder.message);
        this.onPress = builder.onPress;
    }

    public static Builder builder(Component message, Consumer<Button> onPress) { return new Builder(message, onPress); }
    public void onPress() { onPress.accept(this); }
    @Override public void extractRenderState(GuiGraphicsExtractor graphics) { graphics.centeredText(Minecraft.getInstance().font, message, x + width / 2, y, 0xFFFFFFFF); }

    public static final class Builder {
        private final Component message;
        private final Consumer<Button> onPress;
        private int x;
        private int y;
        private int width;

        private Builder(Component message, Consumer<Button> onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        /** The height is the stand-in's to ignore: it draws no boxes. */
        public Builder bounds(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            return this;
        }

        public Button build() { return new Button(this); }
    }
}
