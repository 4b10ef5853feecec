// Stand-in for Minecraft.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
    public int getX() { return x; }
    public int getY() { return y; }
    public int getZ() { return z; }
    /**
     * Never steps y, because this Direction has no UP or DOWN.
     */
    public BlockPos relative(Direction direction) { return new BlockPos(x + direction.getStepX(), y, z + direction.getStepZ()); }
    public BlockPos immutable() { return this; }
}
