// Stand-in for Forge: config values with their defaults, ranges and comments, kept in a file of "name = value" lines.
package net.minecraftforge.common;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;
    private Path file;

    private ForgeConfigSpec(List<ConfigValue<?>> values) { this.values = values; }

    /** Host side: binds the spec to its file and loads the file where it exists. */
    public void load(Path file) {
        this.file = file;
        if (!Files.exists(file)) return;
        try {
            for (String line : Files.readAllLines(file)) {
                String[] parts = line.split("=", 2);
                for (ConfigValue<?> value : values) {
                    if (parts.length == 2 && value.name.equals(parts[0].trim())) value.load(parts[1].trim());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void save() {
        StringBuilder text = new StringBuilder();
        for (ConfigValue<?> value : values) text.append('#').append(value.comment).append('\n').append(value.name).append(" = ").append(value.value).append('\n');
        try {
            Files.writeString(file, text);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static final class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment = "";

        public Builder comment(String comment) { this.comment = comment; return this; }
        public IntValue defineInRange(String name, int defaultValue, int min, int max) { return add(new IntValue(name, comment, defaultValue, min, max)); }
        public DoubleValue defineInRange(String name, double defaultValue, double min, double max) { return add(new DoubleValue(name, comment, defaultValue, min, max)); }
        public ForgeConfigSpec build() { return new ForgeConfigSpec(List.copyOf(values)); }

        private <V extends ConfigValue<?>> V add(V value) {
            values.add(value);
            comment = "";
            return value;
        }
    }

    public static class ConfigValue<T extends Comparable<T>> {
        private final String name;
        private final String comment;
        private final T min;
        private final T max;
        private final Function<String, T> parser;
        private T value;

        private ConfigValue(String name, String comment, T value, T min, T max, Function<String, T> parser) {
            this.name = name;
            this.comment = comment;
            this.value = value;
            this.min = min;
            this.max = max;
            this.parser = parser;
        }

        public T get() { return value; }
        public void set(T value) { this.value = value; }

        /** A value outside the range is corrected into it. */
        private void load(String text) {
            T loaded = parser.apply(text);
            value = loaded.compareTo(min) < 0 ? min : loaded.compareTo(max) > 0 ? max : loaded;
        }
    }

    public static final class IntValue extends ConfigValue<Integer> {
        private IntValue(String name, String comment, int value, int min, int max) { super(name, comment, value, min, max, Integer::valueOf); }
    }

    public static final class DoubleValue extends ConfigValue<Double> {
        private DoubleValue(String name, String comment, double value, double min, double max) { super(name, comment, value, min, max, Double::valueOf); }
    }
}
