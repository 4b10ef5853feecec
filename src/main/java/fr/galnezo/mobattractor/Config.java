/*
 * Declares the mod's common settings as bounded values on one shared builder: the attractor's pull
 * radius and speed, the repulsor's front box size, flee speed and flee distance, and how often
 * repulsor blocks rescan. Each define clamps its value to the given range, and the finished SPEC
 * is built once every value has been defined.
 */
package fr.galnezo.mobattractor;

import net.minecraftforge.common.ForgeConfigSpec;

public final class Config {
    private Config() {
    }

    /**
     * BUILDER is declared above the value fields because static fields initialize in textual
     * order, so moving it below them would leave it null when they run.
     */
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    public static final ForgeConfigSpec.IntValue ATTRACTOR_RADIUS = BUILDER
            .comment("Rayon de détection du bloc attracteur.")
            .defineInRange("attractorRadius", 16, 1, 64);

    public static final ForgeConfigSpec.DoubleValue ATTRACTOR_SPEED = BUILDER
            .comment("Vitesse de déplacement des mobs vers l'attracteur.")
            .defineInRange("attractorSpeed", 1.15D, 0.1D, 5.0D);

    public static final ForgeConfigSpec.IntValue REPULSOR_RANGE = BUILDER
            .comment("Portée du bloc répulsif devant sa face.")
            .defineInRange("repulsorRange", 16, 1, 64);

    public static final ForgeConfigSpec.IntValue REPULSOR_HALF_WIDTH = BUILDER
            .comment("Largeur d'influence du répulsif de chaque côté.")
            .defineInRange("repulsorHalfWidth", 8, 0, 32);

    public static final ForgeConfigSpec.IntValue REPULSOR_HEIGHT = BUILDER
            .comment("Nombre de blocs d'influence au-dessus et en dessous du répulsif.")
            .defineInRange("repulsorHeight", 1, 0, 16);

    public static final ForgeConfigSpec.DoubleValue REPULSOR_SPEED = BUILDER
            .comment("Vitesse de déplacement des mobs sous l'effet du répulsif.")
            .defineInRange("repulsorSpeed", 1.2D, 0.1D, 5.0D);

    public static final ForgeConfigSpec.DoubleValue REPULSOR_MOVE_DISTANCE = BUILDER
            .comment("Distance utilisée pour calculer la destination de fuite.")
            .defineInRange("repulsorMoveDistance", 12.0D, 1.0D, 64.0D);

    /**
     * Repulsor blocks wait this many ticks between scans, so the default of 10 rescans twice per
     * second.
     */
    public static final ForgeConfigSpec.IntValue SCAN_INTERVAL = BUILDER
            .comment("Intervalle de scan des blocs en ticks. 20 ticks = 1 seconde.")
            .defineInRange("scanIntervalTicks", 10, 1, 100);

    /**
     * SPEC is built after every define so that all the values above belong to it.
     */
    public static final ForgeConfigSpec SPEC = BUILDER.build();
}
