// Stand-in for Minecraft.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.Mob;

public class Monster extends Mob {
    /**
     * Minecraft's constructor takes an entity type and a level instead.
     */
    public Monster(double x, double y, double z) {
        super(x, y, z);
    }
}
