// Stand-in for Minecraft: keeps the last target and speed instead of walking there.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.phys.Vec3;

public class PathNavigation {
    private Vec3 target;
    private double speed;

    public void moveTo(double x, double y, double z, double speed) {
        this.target = new Vec3(x, y, z);
        this.speed = speed;
    }

    public Vec3 getTarget() { return target; }
    public double getSpeed() { return speed; }
}
