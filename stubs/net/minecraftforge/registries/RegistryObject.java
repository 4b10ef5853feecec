// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.function.Supplier;

public final class RegistryObject<T> implements Supplier<T> {
    final String name;
    private T value;

    RegistryObject(String name) {
        this.name = name;
    }

    void set(T value) { this.value = value; }

    @Override
    public T get() {
        // Forge throws NullPointerException, not IllegalStateException, here.
        if (value == null) throw new IllegalStateException("Registry object not present: " + name);
        return value;
    }
}
