// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceKey;

public final class CreativeModeTabs {
    /**
     * Typed by this class rather than by CreativeModeTab, as in Minecraft.
     */
    public static final ResourceKey<CreativeModeTabs> BUILDING_BLOCKS = new ResourceKey<>("minecraft:building_blocks");
    public static final ResourceKey<CreativeModeTabs> COMBAT = new ResourceKey<>("minecraft:combat");

    private CreativeModeTabs() {}
}
