// Stand-in for Minecraft.
package net.minecraft.util;

public final class RandomSource {
}
