// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.world.level.block.state.properties.EnumProperty;

public final class StateDefinition<O, S> {
    private final S any;

    private StateDefinition(S any) {
        this.any = any;
    }

    /** The state holding the first value of each property. */
    public S any() { return any; }

    public static final class Builder<O, S> {
        private final Map<EnumProperty<?>, Object> values = new HashMap<>();

        public Builder<O, S> add(EnumProperty<?>... properties) {
            for (EnumProperty<?> property : properties) values.put(property, property.type().getEnumConstants()[0]);
            return this;
        }

        /**
         * Builds only the state of first constants; the game builds one state per value
         * combination.
         */
        public StateDefinition<O, S> create(Function<Map<EnumProperty<?>, Object>, S> factory) {
            return new StateDefinition<>(factory.apply(values));
        }
    }
}
