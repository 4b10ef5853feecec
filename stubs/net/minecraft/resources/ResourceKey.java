// Stand-in for Minecraft: the name of an entry, such as "mobattractor:attractor_block".
package net.minecraft.resources;

public record ResourceKey<T>(String location) {
}
