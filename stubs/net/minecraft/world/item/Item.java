// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceKey;

public class Item {
    public Item(Properties properties) {}

    public static class Properties {
        /** The stand-in keeps items by their registry names alone. */
        public Properties setId(ResourceKey<Item> id) { return this; }
    }
}
