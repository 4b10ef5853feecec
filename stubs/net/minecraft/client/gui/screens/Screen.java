// Stand-in for Minecraft.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public class Screen {
    protected final Font font = Minecraft.getInstance().font;
    public int width;
    public int height;
    private final List<AbstractWidget> children = new ArrayList<>();

    /**
     * Ignores the title, which Minecraft's Screen keeps for getTitle.
     */
    public Screen(Component title) {}

    /** Host side: opens the screen at a size, laying its widgets out anew. */
    public final void init(int width, int height) {
        // Minecraft's init also takes the Minecraft instance.
        this.width = width;
        this.height = height;
        children.clear();
        init();
    }

    protected void init() {}

    protected <T extends AbstractWidget> T addRenderableWidget(T widget) {
        children.add(widget);
        return widget;
    }

    public List<AbstractWidget> children() { return children; }

    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        children.forEach(widget -> widget.extractRenderState(graphics));
    }

    public void onClose() { Minecraft.getInstance().gui.setScreen(null); }
}
