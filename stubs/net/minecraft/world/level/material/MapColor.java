// Stand-in for Minecraft: the colours a block shows on maps.
package net.minecraft.world.level.material;

public enum MapColor {
    COLOR_GREEN, COLOR_RED
}
