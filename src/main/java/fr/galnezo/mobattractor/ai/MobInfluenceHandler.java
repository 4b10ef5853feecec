/*
 * Steers hostile mobs toward attractor blocks and away from repulsor blocks by setting their
 * navigation target. Positions are kept in per-level sets held in WeakHashMaps keyed by
 * ServerLevel, and stale entries are dropped lazily while iterating once the block at a position
 * is no longer the expected type. Attraction moves the mob to a weighted average of the cells in
 * front of each attractor in range, with weight falling off as the inverse square of horizontal
 * distance. Repulsion sums the facing directions of every repulsor whose front box holds the mob,
 * weighted the same way, and moveInDirection then walks the mob a fixed distance along that sum.
 */
package fr.galnezo.mobattractor.ai;

import fr.galnezo.mobattractor.Config;
import fr.galnezo.mobattractor.block.AttractorBlock;
import fr.galnezo.mobattractor.block.RepulsorBlock;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public final class MobInfluenceHandler {
    private MobInfluenceHandler() {}

    /**
     * Weak keys let a level's entry disappear once that ServerLevel is no longer strongly
     * referenced elsewhere.
     */
    private static final Map<ServerLevel, Set<BlockPos>> ATTRACTORS =   new WeakHashMap<>();
    private static final Map<ServerLevel, Set<BlockPos>> REPULSORS  =   new WeakHashMap<>();
    
    /**
     * Only living, unremoved Monster instances qualify, and a mob falling faster than 0.3 blocks
     * per tick is skipped (for example, a y velocity of -0.5). RepulsorBlock also uses this as its
     * entity filter.
     */
    public static boolean canInfluence(Mob mob) {
        if(!(mob instanceof Monster)) return false;
        if(!mob.isAlive() || mob.isRemoved()) return false;
        return !(mob.getDeltaMovement().y < -0.3);
    }

    /**
     * The position is stored as an immutable copy so a mutable BlockPos reused by the caller
     * cannot change the entry, and the HashSet ignores repeated registration of the same position.
     */
    public static void registerAttractor(ServerLevel level, BlockPos pos)   {ATTRACTORS.computeIfAbsent(level, l -> new HashSet<>()).add(pos.immutable());}
    public static void registerRepulsor(ServerLevel level, BlockPos pos)    {REPULSORS.computeIfAbsent(level, l -> new HashSet<>()).add(pos.immutable());}

    public static void applyCombinedAttraction(ServerLevel level, Mob mob) {
        if (!canInfluence(mob)) return;
        if(ATTRACTORS.get(level) == null || ATTRACTORS.get(level).isEmpty()) return;
        double x = 0, y = 0, z = 0, weight = 0;
        Iterator<BlockPos> it = ATTRACTORS.get(level).iterator();
        while(it.hasNext()) {
            BlockPos pos = it.next();
            BlockState state = level.getBlockState(pos);
            // Pruning goes through the iterator because removing from the set directly during this
            // loop would throw ConcurrentModificationException.
            if(!(state.getBlock() instanceof AttractorBlock)) { it.remove(); continue; }
            // This is a cube around the block rather than a sphere; a radius of 16 inflates the
            // 1x1x1 cell to 33 blocks on each axis.
            AABB area = new AABB(pos).inflate(Config.ATTRACTOR_RADIUS.get());
            if(!area.intersects(mob.getBoundingBox()))  continue;

            Direction facing = state.getValue(AttractorBlock.FACING);
            // The target is the cell on the facing side, centred in x and z but kept at its floor
            // height.
            BlockPos target = pos.relative(facing);
            double tx = target.getX() + 0.5;
            double ty = target.getY();
            double tz = target.getZ() + 0.5;
            double dx = mob.getX() - tx;
            double dz = mob.getZ() - tz;
            // Clamping the distance at 1 keeps a mob standing on the target from getting an
            // unbounded weight.
            double squaredDistance = Math.pow(dx, 2) + Math.pow(dz, 2);
            // Closer attractors pull harder (inverse squared horizontal distance)
            double w = 1.0 / Math.max(squaredDistance, 1.0);
            // For example, with target A 2 blocks away and target B 4 blocks away, the weights are
            // 1/4 and 1/16, so the averaged point lies at (4A+B)/5, which is 80% of the way toward
            // A.
            x += tx * w;
            y += ty * w;
            z += tz * w;
            weight += w;
        }
        // Weight stays zero when no attractor's area reaches the mob, and the mob's current path
        // is then left alone.
        if (weight <= 0.0) return;
        x /= weight;
        y /= weight;
        z /= weight;
        mob.getNavigation().moveTo(x, y, z, Config.ATTRACTOR_SPEED.get());
    }

    /**
     * Only x and z are accumulated, so repulsion never pushes a mob up or down.
     */
    public static void applyCombinedRepulsion(ServerLevel level, Mob mob, double distanceToMove) {
        if (!canInfluence(mob)) return;
        if (REPULSORS.get(level) == null || REPULSORS.get(level).isEmpty()) return;
        double x = 0, z = 0;
        Iterator<BlockPos> it = REPULSORS.get(level).iterator();
        while(it.hasNext()) {
            BlockPos pos = it.next();
            BlockState state = level.getBlockState(pos);
            if(!(state.getBlock() instanceof RepulsorBlock)) { it.remove(); continue; }
            Direction direction = state.getValue(RepulsorBlock.FACING);
            AABB area = RepulsorBlock.createFrontArea(pos, direction);
            if (!area.intersects(mob.getBoundingBox())) continue;
            // Distance here is measured from the repulsor block's centre, not from any point in
            // its front area.
            double squaredDistance = Math.pow(mob.getX() - (pos.getX() + 0.5), 2) + Math.pow(mob.getZ() - (pos.getZ() + 0.5), 2);
            double w = 1.0 / Math.max(squaredDistance, 1.0);
            // Two equal repulsors facing each other cancel out to zero, and an empty result
            // likewise reaches moveInDirection as zero, where the length check drops it.
            x += w * direction.getStepX();
            z += w * direction.getStepZ();
        }
        moveInDirection(mob,x, z, distanceToMove);
    }

    public static void moveInDirection(Mob mob, double x, double z, double distance) {
        if (!canInfluence(mob)) return;
        // The vector is normalized so that only its direction matters. For example, x=3 and z=4
        // give length 5, the unit vector (0.6, 0.8), and with distance 12 an offset of (7.2, 9.6).
        double length = Math.sqrt(x * x + z * z);
        if (length < 0.001) return;
        x /= length; z /= length;
        Vec3 pos = mob.position();
        double targetX = pos.x + x * distance;
        double targetZ = pos.z + z * distance;
        // The target keeps the mob's current y, leaving the navigator to find a path at that
        // height.
        mob.getNavigation().moveTo(targetX, pos.y, targetZ, Config.REPULSOR_SPEED.get());
    }
}
