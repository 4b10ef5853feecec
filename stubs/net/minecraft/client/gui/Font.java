// Stand-in for Minecraft: the font texts are drawn with, as a type only.
package net.minecraft.client.gui;

public final class Font {
}
