/*
 * Defines a horizontally facing block that keeps itself on a repeating scheduled tick once it is
 * placed on the server. onPlace schedules the first scan. Each tick then registers the block with
 * MobInfluenceHandler, gathers the mobs that canInfluence accepts within a cube of
 * ATTRACTOR_RADIUS, and passes each one to applyCombinedAttraction. It then schedules the next
 * scan SCAN_INTERVAL ticks later. Both settings are read on every scan, so a change takes effect
 * from the next one.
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

/**
 * Draws monsters within its radius to the block in front of its face.
 */
public class AttractorBlock extends HorizontalDirectionalBlock {
    public static final MapCodec<AttractorBlock> CODEC = simpleCodec(AttractorBlock::new);
    public static final EnumProperty<Direction> FACING = HorizontalDirectionalBlock.FACING;

    public AttractorBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // North is only a fallback: getStateForPlacement replaces it with the direction back
        // toward the player.
        this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH));
    }

    @Override protected MapCodec<? extends HorizontalDirectionalBlock> codec()                                  { return CODEC; }
    @Override protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder)     { builder.add(FACING); }
    /**
     * The block faces the placing player, so monsters gather on the player's side of it.
     */
    @Override public BlockState getStateForPlacement(BlockPlaceContext context)                                  { return this.defaultBlockState().setValue(FACING, context.getHorizontalDirection().getOpposite()); }

    @Override
    public void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        MobInfluenceHandler.registerAttractor(level, pos);
        // The cube that applyCombinedAttraction checks.
        AABB area = new AABB(pos).inflate(Config.ATTRACTOR_RADIUS.get());
        // With radius 16 and the block at x 0, the cube runs from -16 to 17 on every axis. It
        // reaches one block further on the positive side because AABB(pos) covers pos to pos + 1.
        List<Mob> mobs = level.getEntitiesOfClass(Mob.class, area, MobInfluenceHandler::canInfluence);
        for (Mob mob : mobs) {MobInfluenceHandler.applyCombinedAttraction(level, mob);}
        // Each scan schedules the next one, so scanning goes on only while these ticks keep
        // arriving. The delay is read fresh here, so a changed interval applies from this point
        // on.
        level.scheduleTick(pos, this, Config.SCAN_INTERVAL.get());
    }

    @Override
    public void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
        super.onPlace(state, level, pos, oldState, movedByPiston);
        // Only the server level runs scheduled ticks, which starts the scan loop.
        if(!level.isClientSide()) { level.scheduleTick(pos, this, Config.SCAN_INTERVAL.get()); }
    }
}
