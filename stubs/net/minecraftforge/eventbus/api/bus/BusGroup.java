// Stand-in for Forge: a mod's bus group, reduced to the registration it fires with each registry.
package net.minecraftforge.eventbus.api.bus;

import java.util.Map;

import net.minecraftforge.registries.ForgeRegistries;

public final class BusGroup extends EventBus<Map<String, ?>> {
    /** Host side: blocks are registered before items, as in the game. */
    public void fireRegistration() {
        post(ForgeRegistries.BLOCKS);
        post(ForgeRegistries.ITEMS);
    }
}
