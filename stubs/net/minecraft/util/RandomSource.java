// Stand-in for Minecraft: the source of randomness handed to block ticks.
package net.minecraft.util;

public final class RandomSource {
}
