// Stand-in for Minecraft.
package net.minecraft.world.item.context;

import net.minecraft.core.Direction;

public record BlockPlaceContext(Direction horizontalDirection) {
    /** The horizontal direction the placing player looks in. */
    public Direction getHorizontalDirection() { return horizontalDirection; }
}
