// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Mob {
    private final PathNavigation navigation = new PathNavigation();
    /**
     * Final, so mobs here never move.
     */
    private final Vec3 position;
    private Vec3 deltaMovement = new Vec3(0, 0, 0);
    private boolean alive = true;
    private boolean removed;

    public Mob(double x, double y, double z) {
        this.position = new Vec3(x, y, z);
    }

    public Vec3 position() { return position; }
    public double getX() { return position.x; }
    public double getZ() { return position.z; }

    /**
     * Always 0.6 by 1.8 blocks, whereas Minecraft sizes boxes per entity type.
     */
    public AABB getBoundingBox() {
        return new AABB(position.x - 0.3, position.y, position.z - 0.3, position.x + 0.3, position.y + 1.8, position.z + 0.3);
    }

    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }
    public boolean isAlive() { return alive; }
    public void kill() { alive = false; }
    public boolean isRemoved() { return removed; }
    public void discard() { removed = true; }
    public PathNavigation getNavigation() { return navigation; }
}
