// Stand-in for Minecraft: a player placing a block.
package net.minecraft.world.item.context;

import net.minecraft.core.Direction;

public record BlockPlaceContext(Direction horizontalDirection) {
    /** The horizontal direction the placing player looks in. */
    public Direction getHorizontalDirection() { return horizontalDirection; }
}
