// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.minecraftforge.eventbus.api.bus.BusGroup;

public final class DeferredRegister<T> {
    private final Map<String, T> registry;
    private final String modId;
    private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(Map<String, T> registry, String modId) {
        this.registry = registry;
        this.modId = modId;
    }

    public static <T> DeferredRegister<T> create(Map<String, T> registry, String modId) { return new DeferredRegister<>(registry, modId); }

    public ResourceKey<T> key(String name) { return new ResourceKey<>(modId + ":" + name); }

    public RegistryObject<T> register(String name, Supplier<? extends T> supplier) {
        RegistryObject<T> object = new RegistryObject<>(key(name).location());
        // A duplicate name is accepted here, and the later value replaces the earlier in the
        // registry; Forge throws instead.
        entries.put(object, supplier);
        return object;
    }

    public void register(BusGroup busGroup) {
        busGroup.addListener(fired -> {
            if (fired != registry) return;
            entries.forEach((object, supplier) -> {
                T value = supplier.get();
                registry.put(object.name, value);
                object.set(value);
            });
        });
    }
}
