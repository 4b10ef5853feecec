// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class ServerLevel extends Level {
    /**
     * An unset position reads as a plain default block, not Minecraft's air block.
     */
    private static final BlockState AIR = new Block(BlockBehaviour.Properties.of()).defaultBlockState();

    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<Mob> mobs = new ArrayList<>();
    private final RandomSource random = new RandomSource();

    public ServerLevel() { super(false); }

    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, AIR); }
    /**
     * Triggers no callback, unlike Minecraft's removeBlock, which takes a moving flag and returns
     * a boolean.
     */
    public void removeBlock(BlockPos pos) { blocks.remove(pos); }
    public void addFreshEntity(Mob mob) { mobs.add(mob); }

    /**
     * Calls onPlace directly, with movedByPiston false; Minecraft's setBlock also takes update
     * flags.
     */
    public void setBlock(BlockPos pos, BlockState state) {
        BlockState oldState = getBlockState(pos);
        blocks.put(pos, state);
        state.getBlock().onPlace(state, this, pos, oldState, false);
    }

    public <T extends Mob> List<T> getEntitiesOfClass(Class<T> type, AABB area, Predicate<? super T> filter) {
        return mobs.stream().filter(type::isInstance).map(type::cast).filter(mob -> mob.getBoundingBox().intersects(area) && filter.test(mob)).toList();
    }

    /** Host side: one game tick runs the block ticks now due, each on the block still standing there. */
    public void tick() {
        gameTime++;
        List<ScheduledTick> due = scheduledTicks.stream().filter(tick -> tick.time() <= gameTime).toList();
        scheduledTicks.removeAll(due);
        for (ScheduledTick tick : due) {
            BlockState state = getBlockState(tick.pos());
            if (state.getBlock() == tick.block()) tick.block().tick(state, this, tick.pos(), random);
        }
    }
}
