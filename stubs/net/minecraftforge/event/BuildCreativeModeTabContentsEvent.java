// Stand-in for Forge.
package net.minecraftforge.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.bus.EventBus;

public record BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTabs> getTabKey, List<Item> getEntries) {
    public static final EventBus<BuildCreativeModeTabContentsEvent> BUS = new EventBus<>();

    public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTabs> tabKey) { this(tabKey, new ArrayList<>()); }
    public void accept(Supplier<? extends Item> item) { getEntries.add(item.get()); }
}
