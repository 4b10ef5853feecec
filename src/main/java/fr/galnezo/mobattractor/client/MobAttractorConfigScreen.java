/*
 * Shows a settings screen with eight edit boxes in a two-column, four-row grid, each filled from a
 * Config value, plus Save and Cancel buttons. init sets the horizontal positions and calls
 * calculateVerticalLayout, which stores the row and button positions in fields. extractRenderState
 * reads those same fields to place the title and the labels, so init must run before the first
 * render. Save parses every box, writes Config, saves the spec and returns to the parent screen;
 * Cancel returns without writing anything.
 */
package fr.galnezo.mobattractor.client;

import fr.galnezo.mobattractor.Config;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class MobAttractorConfigScreen extends Screen {
    /**
     * Screen restored by onClose, both on Cancel and after a successful save.
     */
    private final Screen parent;

    private EditBox attractorRadius;
    private EditBox attractorSpeed;
    private EditBox repulsorRange;
    private EditBox repulsorHalfWidth;
    private EditBox repulsorHeight;
    private EditBox repulsorSpeed;
    private EditBox repulsorMoveDistance;
    private EditBox scanInterval;

    /**
     * Layout state written on each init call and read by extractRenderState, so labels follow the
     * fields when init runs again.
     */
    private int centerX;
    private int leftX;
    private int rightX;
    private int startY;
    private int spacing;
    private int buttonY;
    private int titleY;

    public MobAttractorConfigScreen(Screen parent) {
        super(Component.translatable("screen.mobattractor.config.title"));
        this.parent = parent;
    }

    @Override
    protected void init() {
        int fieldWidth = 120;
        int fieldHeight = 20;
        this.centerX = this.width / 2;
        // With 120-pixel fields, the left column spans centerX-130 to centerX-10 and the right
        // column spans centerX+10 to centerX+130, giving a centered 260-pixel grid with a 20-pixel
        // gap.
        this.leftX = this.centerX - 130;
        this.rightX = this.centerX + 10;

        calculateVerticalLayout(fieldHeight);

        // Champs Ligne 1
        this.attractorRadius = createField(this.leftX, this.startY, fieldWidth, fieldHeight, String.valueOf(Config.ATTRACTOR_RADIUS.get()));
        this.attractorSpeed = createField(this.rightX, this.startY, fieldWidth, fieldHeight, String.valueOf(Config.ATTRACTOR_SPEED.get()));

        // Champs Ligne 2
        this.repulsorRange = createField(this.leftX, this.startY + this.spacing, fieldWidth, fieldHeight, String.valueOf(Config.REPULSOR_RANGE.get()));
        this.repulsorHalfWidth = createField(this.rightX, this.startY + this.spacing, fieldWidth, fieldHeight, String.valueOf(Config.REPULSOR_HALF_WIDTH.get()));

        // Champs Ligne 3
        this.repulsorHeight = createField(this.leftX, this.startY + this.spacing * 2, fieldWidth, fieldHeight, String.valueOf(Config.REPULSOR_HEIGHT.get()));
        this.repulsorSpeed = createField(this.rightX, this.startY + this.spacing * 2, fieldWidth, fieldHeight, String.valueOf(Config.REPULSOR_SPEED.get()));

        // Champs Ligne 4
        this.repulsorMoveDistance = createField(this.leftX, this.startY + this.spacing * 3, fieldWidth, fieldHeight, String.valueOf(Config.REPULSOR_MOVE_DISTANCE.get()));
        this.scanInterval = createField(this.rightX, this.startY + this.spacing * 3, fieldWidth, fieldHeight, String.valueOf(Config.SCAN_INTERVAL.get()));

        // Boutons
        this.addRenderableWidget(Button.builder(Component.translatable("screen.mobattractor.config.save"), b -> this.saveConfig())
                .bounds(this.centerX - 105, this.buttonY, 100, 20).build());
        // Save spans centerX-105 to centerX-5 and Cancel spans centerX+5 to centerX+105. Cancel
        // never reads the boxes, so edits are dropped.
        this.addRenderableWidget(Button.builder(Component.translatable("screen.mobattractor.config.cancel"), b -> this.onClose())
                .bounds(this.centerX + 5, this.buttonY, 100, 20).build());
    }

    /**
     * Uses the roomy layout when the buttons fit, otherwise compacts it. Example: height 200 gives
     * maximumButtonY 172, buttonY max(178, 172) = 178, availableForRows 106, spacing 35, last
     * field bottom 167, and the buttons stay at 178.
     */
    private void calculateVerticalLayout(int fieldHeight) {
        this.titleY = 20;
        this.startY = 60;
        this.spacing = 42;

        // 60 + 42*4 + 15 = 243, so the roomy layout needs a height of at least 271.
        int preferredButtonY = this.startY + this.spacing * 4 + 15;
        int maximumButtonY = this.height - 28;

        if (preferredButtonY <= maximumButtonY) {
            this.buttonY = preferredButtonY;
            return;
        }

        this.titleY = 10;
        this.startY = 42;
        // The startY+136 floor (178) stops the buttons from rising into the rows when the screen
        // is short. The steps below may still move them.
        this.buttonY = Math.max(this.startY + 136, maximumButtonY);

        // Space between the first row's top and the buttons, minus a 10-pixel margin and one field
        // height, shared by the three gaps between four rows. The spacing is clamped to 34..42.
        int availableForRows = this.buttonY - 10 - fieldHeight - this.startY;
        this.spacing = Math.min(42, Math.max(34, availableForRows / 3));

        int lastFieldBottom = this.startY + this.spacing * 3 + fieldHeight;
        if (lastFieldBottom + 8 > this.buttonY) {
            this.buttonY = lastFieldBottom + 8;
        }

        // Keeping the buttons on screen takes precedence over the 8-pixel gap below the last
        // field.
        if (this.buttonY + 20 > this.height) {
            this.buttonY = this.height - 22;
        }
    }

    /**
     * Registers the box as a renderable widget so it is drawn and takes input. Its message is
     * empty because the visible labels are drawn separately in extractRenderState.
     */
    private EditBox createField(int x, int y, int width, int height, String value) {
        EditBox field = new EditBox(this.font, x, y, width, height, Component.empty());
        field.setValue(value);
        this.addRenderableWidget(field);
        return field;
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        super.extractRenderState(graphics, mouseX, mouseY, partialTick);
        // Each label sits 12 pixels above its field, inside the space between rows, and uses the
        // same column x as the field.
        graphics.centeredText(this.font, Component.translatable("screen.mobattractor.config.title"), this.centerX, this.titleY, 0xFFFFFFFF);

        graphics.text(this.font, Component.translatable("screen.mobattractor.config.attractor_radius"), this.leftX, this.startY - 12, 0xFFFFFFFF, false);
        graphics.text(this.font, Component.translatable("screen.mobattractor.config.attractor_speed"), this.rightX, this.startY - 12, 0xFFFFFFFF, false);

        graphics.text(this.font, Component.translatable("screen.mobattractor.config.repulsor_range"), this.leftX, this.startY + this.spacing - 12, 0xFFFFFFFF, false);
        graphics.text(this.font, Component.translatable("screen.mobattractor.config.repulsor_half_width"), this.rightX, this.startY + this.spacing - 12, 0xFFFFFFFF, false);

        graphics.text(this.font, Component.translatable("screen.mobattractor.config.repulsor_height"), this.leftX, this.startY + this.spacing * 2 - 12, 0xFFFFFFFF, false);
        graphics.text(this.font, Component.translatable("screen.mobattractor.config.repulsor_speed"), this.rightX, this.startY + this.spacing * 2 - 12, 0xFFFFFFFF, false);

        graphics.text(this.font, Component.translatable("screen.mobattractor.config.repulsor_move_distance"), this.leftX, this.startY + this.spacing * 3 - 12, 0xFFFFFFFF, false);
        graphics.text(this.font, Component.translatable("screen.mobattractor.config.scan_interval"), this.rightX, this.startY + this.spacing * 3 - 12, 0xFFFFFFFF, false);
    }

    private void saveConfig() {
        // Every field is parsed before any value is set, so a NumberFormatException changes nothing
        // and skips the save and the close.
        try {
            // Integer fields reject decimals such as "5.0" and surrounding spaces.
            // Double.parseDouble trims whitespace. Any such rejection lands in the catch block.
            int attractorRadius = Integer.parseInt(this.attractorRadius.getValue());
            double attractorSpeed = Double.parseDouble(this.attractorSpeed.getValue());
            int repulsorRange = Integer.parseInt(this.repulsorRange.getValue());
            int repulsorHalfWidth = Integer.parseInt(this.repulsorHalfWidth.getValue());
            int repulsorHeight = Integer.parseInt(this.repulsorHeight.getValue());
            double repulsorSpeed = Double.parseDouble(this.repulsorSpeed.getValue());
            double repulsorMoveDistance = Double.parseDouble(this.repulsorMoveDistance.getValue());
            int scanInterval = Integer.parseInt(this.scanInterval.getValue());

            Config.ATTRACTOR_RADIUS.set(attractorRadius);
            Config.ATTRACTOR_SPEED.set(attractorSpeed);
            Config.REPULSOR_RANGE.set(repulsorRange);
            Config.REPULSOR_HALF_WIDTH.set(repulsorHalfWidth);
            Config.REPULSOR_HEIGHT.set(repulsorHeight);
            Config.REPULSOR_SPEED.set(repulsorSpeed);
            Config.REPULSOR_MOVE_DISTANCE.set(repulsorMoveDistance);
            Config.SCAN_INTERVAL.set(scanInterval);
            
            // Reached only when all eight parses succeed. The screen closes only after the spec is
            // saved.
            Config.SPEC.save();
            this.onClose();
        } catch (NumberFormatException ignored) {
            // Saisie invalide : l'écran reste ouvert sans sauvegarder
        }
    }

    @Override
    public void onClose() {
        Minecraft.getInstance().gui.setScreen(this.parent);
    }
}
