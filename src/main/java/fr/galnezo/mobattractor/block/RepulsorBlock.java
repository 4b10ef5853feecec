/*
 * Defines a horizontally facing block that pushes hostile mobs out of a box in front of its face.
 * Its facing is set opposite to the placer's horizontal look direction, so the face points back
 * toward the player who placed it. Placement on the server schedules the first tick, and each tick
 * re-registers the block with MobInfluenceHandler, hands every qualifying mob in the front box to
 * the handler's combined repulsion, and schedules the next tick. This creates a self-sustaining
 * loop that only starts from onPlace.
 */
package fr.galnezo.mobattractor.block;

import com.mojang.serialization.MapCodec;

import fr.galnezo.mobattractor.Config;
import fr.galnezo.mobattractor.ai.MobInfluenceHandler;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.AABB;

public class RepulsorBlock extends HorizontalDirectionalBlock {
    /**
     * simpleCodec rebuilds the block from its properties, and codec() returns this instance.
     */
    public static final MapCodec<RepulsorBlock> CODEC = simpleCodec(RepulsorBlock::new);
    public static final EnumProperty<Direction> FACING = HorizontalDirectionalBlock.FACING;

    public RepulsorBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // NORTH is only the default; getStateForPlacement replaces it when the block is placed.
        this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH));
    }

    @Override protected MapCodec<? extends HorizontalDirectionalBlock> codec()                                  { return CODEC; }
    @Override protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder)     { builder.add(FACING); }
    @Override public BlockState getStateForPlacement(BlockPlaceContext context)                                  { return this.defaultBlockState().setValue(FACING, context.getHorizontalDirection().getOpposite()); }

    /**
     * Registering on every tick restores this position in the handler's set if it was never
     * recorded or was pruned; a repeat is ignored by the set.
     */
    @Override
    public void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        MobInfluenceHandler.registerRepulsor(level, pos);
        Direction direction = state.getValue(FACING);
        AABB area = createFrontArea(pos, direction);
        // Each mob found here receives the combined push of every registered repulsor in the
        // level, not just this one, so a mob inside two fronts is re-steered on each block's tick.
        List<Mob> mobs = level.getEntitiesOfClass(Mob.class, area, MobInfluenceHandler::canInfluence);
        for (Mob mob : mobs) {MobInfluenceHandler.applyCombinedRepulsion(level, mob, Config.REPULSOR_MOVE_DISTANCE.get());}
        // Without this reschedule the block would scan only once.
        level.scheduleTick(pos, this, Config.SCAN_INTERVAL.get());
    }

    // Box extending in front of the block's face, widened sideways and vertically
    public static AABB createFrontArea(BlockPos pos, Direction direction) {
        // For a block at (0,64,0) facing NORTH with range 16, half-width 8 and height 1, the box
        // spans x -8..9, y 63..66 and z -16..0, which leaves out the block's own cell along z.
        int range = Config.REPULSOR_RANGE.get();
        int halfWidth = Config.REPULSOR_HALF_WIDTH.get();
        int height = Config.REPULSOR_HEIGHT.get();
        double minY = pos.getY() - height;
        // The +1 makes the block's own layer count in full, so a height of 0 still gives a
        // one-block-tall slab at the block's level.
        double maxY = pos.getY() + height + 1;

        AABB area;
        switch (direction) {
            case NORTH: area = new AABB(pos.getX() - halfWidth, minY, pos.getZ() - range, pos.getX() + halfWidth + 1, maxY, pos.getZ()); break;
            case SOUTH: area = new AABB(pos.getX() - halfWidth, minY, pos.getZ() + 1, pos.getX() + halfWidth + 1, maxY, pos.getZ() + range + 1); break;
            case WEST:  area = new AABB(pos.getX() - range, minY, pos.getZ() - halfWidth, pos.getX(), maxY, pos.getZ() + halfWidth + 1); break;
            case EAST:  area = new AABB(pos.getX() + 1, minY, pos.getZ() - halfWidth, pos.getX() + range + 1, maxY, pos.getZ() + halfWidth + 1); break;
            // Horizontal facing never reaches this case, which falls back to the block's own cell.
            default: area = new AABB(pos); break;
        }
        return area;

    }

    @Override
    public void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
        super.onPlace(state, level, pos, oldState, movedByPiston);
        // Ticks are scheduled only on the server, since tick() takes a ServerLevel.
        if(!level.isClientSide()) { level.scheduleTick(pos, this, Config.SCAN_INTERVAL.get()); }
    }
}
