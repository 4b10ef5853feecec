/*
 * Tests the mod end to end. The static block loads the mod and fires registration once for the
 * whole class, because the registries and Config are static. Each test gets its own ServerLevel
 * and parent screen. Before each test, defaults saves the stock settings through the config screen
 * and then deletes the file, so one test's edits don't leak into the next and a test can tell
 * whether Save wrote anything. The helpers place blocks as a player would, run ticks and read back
 * where a mob was sent, and drive the screen by typing into its fields and pressing its buttons.
 */
package fr.galnezo.mobattractor;

import static org.junit.jupiter.api.Assertions.*;

import fr.galnezo.mobattractor.ai.MobInfluenceHandler;
import fr.galnezo.mobattractor.block.AttractorBlock;
import fr.galnezo.mobattractor.block.RepulsorBlock;
import fr.galnezo.mobattractor.client.MobAttractorConfigScreen;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The mod is loaded once, as the game's loader does: its registers and settings are static. */
class MobAttractorTest {
    /**
     * This is the file Save writes, inside the folder given to the context.
     */
    private static final Path FILE = Path.of("target", "mobattractor-common.toml");
    private static final FMLJavaModLoadingContext CONTEXT = new FMLJavaModLoadingContext(MobAttractor.MODID, FILE.getParent());
    static {
        new MobAttractor(CONTEXT);
        // Fires what the constructor registered, so the ForgeRegistries lookups and
        // RegistryObject.get calls in the tests resolve. It must run before any test touches a
        // block.
        CONTEXT.getModBusGroup().fireRegistration();
    }

    /**
     * JUnit makes a new instance for each test method, so blocks, mobs, scheduled ticks and game
     * time all start fresh; Config does not.
     */
    private final ServerLevel level = new ServerLevel();
    private final Screen parent = new Screen(Component.empty());

    /** Saves the default settings through the screen, then drops the file. */
    @BeforeEach
    void defaults() throws Exception {
        // Fields in order are attractor radius 16, attractor speed 1.15, repulsor range 16, half
        // width 8, height 1, repulsor speed 1.2, move distance 12.0 and scan interval 10. Child 8
        // is Save.
        open(300, 8, "16", "1.15", "16", "8", "1", "1.2", "12.0", "10");
        Files.delete(FILE);
    }

    @Test
    void loadingRegistersBothBlocksTheirItemsTheConfigAndTheScreen() {
        assertEquals(List.of(new ModConfig(ModConfig.Type.COMMON, Config.SPEC)), CONTEXT.getConfigs());
        assertInstanceOf(AttractorBlock.class, ForgeRegistries.BLOCKS.get("mobattractor:attractor_block"));
        assertInstanceOf(RepulsorBlock.class, ForgeRegistries.BLOCKS.get("mobattractor:repulsor_block"));
        // Both items land in the building blocks tab in registration order, and the combat tab
        // gets none.
        assertEquals(List.of(ForgeRegistries.ITEMS.get("mobattractor:attractor_block"), ForgeRegistries.ITEMS.get("mobattractor:repulsor_block")),
                BuildCreativeModeTabContentsEvent.BUS.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.BUILDING_BLOCKS)).getEntries());
        assertEquals(List.of(), BuildCreativeModeTabContentsEvent.BUS.post(new BuildCreativeModeTabContentsEvent(new ResourceKey<>("minecraft:combat"))).getEntries());
        assertInstanceOf(MobAttractorConfigScreen.class, MinecraftForge.getConfigScreen().apply(parent));
    }

    private BlockPos place(RegistryObject<Block> block, int x, Direction playerLooking) {
        // setBlock calls onPlace, so a placed block already has its first scan scheduled
        // SCAN_INTERVAL ticks ahead.
        level.setBlock(new BlockPos(x, 64, 0), block.get().getStateForPlacement(new BlockPlaceContext(playerLooking)));
        return new BlockPos(x, 64, 0);
    }

    /** Adds the mob, runs the ticks and answers where the mob was sent and at what speed. */
    private List<Double> sent(Mob mob, int ticks) {
        level.addFreshEntity(mob);
        for (int tick = 0; tick < ticks; tick++) level.tick();
        Vec3 target = mob.getNavigation().getTarget();
        // Null means the mob was never sent, because navigation keeps its last target. A mob that
        // is added again keeps the target from earlier scans.
        return target == null ? null : List.of(target.x, target.y, target.z, mob.getNavigation().getSpeed());
    }

    @Test
    void placedBlocksFaceThePlayerAndStartTheirScanOnTheServerOnly() {
        for (RegistryObject<Block> block : List.of(MobAttractor.ATTRACTOR_BLOCK, MobAttractor.REPULSOR_BLOCK)) {
            BlockPos pos = place(block, 0, Direction.WEST);
            // A player looking west places a block facing east.
            assertEquals(Direction.EAST, level.getBlockState(pos).getValue(AttractorBlock.FACING));
            assertTrue(level.hasScheduledTick(pos, block.get()));
            Level client = new Level(true);
            // onPlace on a client-side level must schedule nothing there.
            block.get().onPlace(level.getBlockState(pos), client, pos, level.getBlockState(pos), false);
            assertFalse(client.hasScheduledTick(pos, block.get()));
        }
    }

    @Test
    void attractorSendsMonstersInItsCubeInFrontOfItsFaceEachScanWithCurrentSettings() {
        place(MobAttractor.ATTRACTOR_BLOCK, 0, Direction.SOUTH);
        Monster inside = new Monster(16.5, 64, 16.5);
        // The block was placed at game time 0 with interval 10, so nothing is sent after 9 ticks.
        // The tenth tick, run on the next line, sends this monster to (0.5, 64, -0.5), the cell at
        // z -1 in front of a north face.
        assertNull(sent(inside, 9));
        // At x 17.5 the monster's box starts at 17.2, beyond the cube that ends at 17.
        assertNull(sent(new Monster(17.5, 64, 0.5), 1));
        assertNull(sent(new Mob(2.5, 64, 0.5), 0));
        assertEquals(List.of(0.5, 64.0, -0.5, 1.15), sent(inside, 0));
        Config.ATTRACTOR_SPEED.set(2.0);
        Config.SCAN_INTERVAL.set(3);
        // The scan at tick 20 was scheduled under the old interval of 10, but it uses speed 2.0
        // and reschedules 3 ticks on. The next 3 ticks reach that scan, which then uses speed 3.0.
        assertEquals(2.0, sent(inside, 10).get(3));
        Config.ATTRACTOR_SPEED.set(3.0);
        assertEquals(3.0, sent(inside, 3).get(3));
    }

    @Test
    void repulsorSendsMonstersInFrontOfItsFaceTheMoveDistanceAlongItsFacing() {
        place(MobAttractor.REPULSOR_BLOCK, 0, Direction.WEST);
        // Facing east, the repulsor's front spans x 1 to 17, so the monster at 5.5 is sent 12
        // blocks on, to 17.5, at speed 1.2.
        assertEquals(List.of(17.5, 64.0, 0.5, 1.2), sent(new Monster(5.5, 64, 0.5), 10));
    }

    @Test
    void attractorsPullToTheirWeightedMeanUntilOneIsRemovedAndOppositeRepulsorsCancel() {
        BlockPos nearer = place(MobAttractor.ATTRACTOR_BLOCK, 0, Direction.SOUTH);
        place(MobAttractor.ATTRACTOR_BLOCK, 6, Direction.SOUTH);
        // Targets 2 and 4 blocks away: 80 % of the way to the nearer one.
        Monster pulled = new Monster(2.5, 64, -0.5);
        // The expected x of 1.7 equals 0.8 × 0.5 + 0.2 × 6.5. Those shares are 1/4 and 1/16, the
        // inverse squared distances, normalised.
        assertEquals(List.of(1.7, 64.0, -0.5, 1.15), sent(pulled, 10));
        level.removeBlock(nearer);
        // The level skips the removed block's due scan, leaving only the attractor at x 6, whose
        // front cell is at x 6.5.
        assertEquals(List.of(6.5, 64.0, -0.5, 1.15), sent(pulled, 10));

        place(MobAttractor.REPULSOR_BLOCK, 20, Direction.WEST);
        place(MobAttractor.REPULSOR_BLOCK, 30, Direction.EAST);
        // A repulsor joins the others' sums once its own first scan has registered it.
        sent(new Monster(0, 0, 0), 10);
        Monster pushed = new Monster(25.5, 64, 0.5);
        // At x 25.5 the monster lies in both fronts, 21 to 37 and 14 to 30, so the two 12-block
        // pushes cancel. It is also outside the remaining attractor's cube, which ends at x 23.
        assertNull(sent(pushed, 10));
    }

    @Test
    void repulsorAreaStartsAtItsFaceAndInfluencesOnlyLivingMonstersNotFalling() {
        BlockPos pos = new BlockPos(0, 64, 0);
        // Uses the default range 16, half width 8 and height 1. Each box starts at the face, spans
        // 8 blocks to either side of the block, and runs from y 63 to 66.
        assertEquals(new AABB(-8, 63, -16, 9, 66, 0), RepulsorBlock.createFrontArea(pos, Direction.NORTH));
        assertEquals(new AABB(-8, 63, 1, 9, 66, 17), RepulsorBlock.createFrontArea(pos, Direction.SOUTH));
        assertEquals(new AABB(-16, 63, -8, 0, 66, 9), RepulsorBlock.createFrontArea(pos, Direction.WEST));
        assertEquals(new AABB(1, 63, -8, 17, 66, 9), RepulsorBlock.createFrontArea(pos, Direction.EAST));
        Monster slow = new Monster(0, 0, 0), falling = new Monster(0, 0, 0), dead = new Monster(0, 0, 0), removed = new Monster(0, 0, 0);
        slow.setDeltaMovement(new Vec3(0, -0.3, 0));
        falling.setDeltaMovement(new Vec3(0, -0.31, 0));
        dead.kill();
        removed.discard();
        // Only the live, present Monster falling no faster than 0.3 per tick passes. Falling at
        // 0.31, being dead, being removed or not being a Monster each rule a mob out.
        assertEquals(List.of(true, false, false, false, false),
                List.of(slow, falling, dead, removed, new Mob(0, 0, 0)).stream().map(MobInfluenceHandler::canInfluence).toList());
    }

    /** Opens the screen from the mods list, types into its fields in order and presses Save (8) or Cancel (9). */
    private Screen open(int height, int button, String... values) {
        Screen screen = MinecraftForge.getConfigScreen().apply(parent);
        // The screen is made current first, so that Save and Cancel can be seen to switch back to
        // parent.
        Minecraft.getInstance().gui.setScreen(screen);
        screen.init(400, height);
        for (int i = 0; i < values.length; i++) ((EditBox) screen.children().get(i)).setValue(values[i]);
        // Button 0 presses nothing. Fields beyond the typed values keep what the screen showed.
        if (button > 0) ((Button) screen.children().get(button)).onPress();
        return screen;
    }

    @Test
    void screenShowsTheCurrentValuesAndSaveSetsTheEightWritesTheFileAndReturns() throws Exception {
        Config.ATTRACTOR_SPEED.set(2.5);
        // The fields show the current Config values, so the 2.5 set above appears, and the move
        // distance shows as 12.0.
        assertEquals(List.of("16", "2.5", "16", "8", "1", "1.2", "12.0", "10"),
                open(300, 0).children().subList(0, 8).stream().map(field -> ((EditBox) field).getValue()).toList());
        open(300, 8, "20", "1.5", "24", "6", "2", "1.4", "10.5", "20");
        assertEquals(List.of(20, 1.5, 24, 6, 2, 1.4, 10.5, 20), List.of(Config.ATTRACTOR_RADIUS.get(), Config.ATTRACTOR_SPEED.get(),
                Config.REPULSOR_RANGE.get(), Config.REPULSOR_HALF_WIDTH.get(), Config.REPULSOR_HEIGHT.get(), Config.REPULSOR_SPEED.get(),
                Config.REPULSOR_MOVE_DISTANCE.get(), Config.SCAN_INTERVAL.get()));
        assertTrue(Files.readAllLines(FILE).containsAll(List.of("attractorRadius = 20", "scanIntervalTicks = 20")));
        // Save also returns the game to the parent screen.
        assertSame(parent, Minecraft.getInstance().gui.getScreen());
    }

    @Test
    void screenStaysOnAFieldThatIsNotANumberAndCancelReturnsWithoutSaving() {
        Screen screen = open(300, 8, "20", "fast");
        // Save with a field that is not a number leaves the screen open.
        assertSame(screen, Minecraft.getInstance().gui.getScreen());
        open(300, 9, "30");
        assertSame(parent, Minecraft.getInstance().gui.getScreen());
        // Neither the failed Save nor Cancel sets anything.
        assertEquals(16, Config.ATTRACTOR_RADIUS.get());
        assertFalse(Files.exists(FILE));
    }

    /** The y of the first and second rows of fields and of the buttons. */
    private List<Integer> layout(int height) {
        Screen screen = open(height, 0);
        // Child 2 starts the second row, so each row holds two fields.
        return List.of(screen.children().get(0).getY(), screen.children().get(2).getY(), screen.children().get(8).getY());
    }

    @Test
    void screenLayoutIsRoomyFromAHeightOf271AndCompactBelow() {
        // From a height of 271, the rows start at 60 and sit 42 apart. At 270 they start at 42,
        // and at 200 or less they close to 35 apart.
        assertEquals(List.of(60, 102, 243), layout(271));
        assertEquals(List.of(42, 84, 242), layout(270));
        assertEquals(List.of(42, 77, 178), layout(200));
        assertEquals(List.of(42, 77, 128), layout(150));
    }
}
