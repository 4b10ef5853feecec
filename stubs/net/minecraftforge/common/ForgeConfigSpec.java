// Stand-in for Forge.
package net.minecraftforge.common;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public final class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;
    private Path file;

    private ForgeConfigSpec(List<ConfigValue<?>> values) { this.values = values; }

    /** Host side: binds the spec to its file and loads the file where it exists. */
    public void load(Path file) {
        this.file = file;
        try {
            // A missing file just leaves the defaults here and is not created, while Forge writes
            // the file with them.
            for (String line : Files.exists(file) ? Files.readAllLines(file) : List.<String>of()) {
                String[] parts = line.split(" = ", 2);
                values.stream().filter(value -> value.name.equals(parts[0])).forEach(value -> value.load(parts[1]));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void save() {
        StringBuilder text = new StringBuilder();
        values.forEach(value -> text.append('#').append(value.comment).append('\n').append(value.name).append(" = ").append(value.value).append('\n'));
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
        public IntValue defineInRange(String name, int value, int min, int max) { return add(new IntValue(name, comment, value, min, max)); }
        public DoubleValue defineInRange(String name, double value, double min, double max) { return add(new DoubleValue(name, comment, value, min, max)); }
        public ForgeConfigSpec build() { return new ForgeConfigSpec(List.copyOf(values)); }

        private <V extends ConfigValue<?>> V add(V value) {
            values.add(value);
            comment = "";
            return value;
        }
    }

    public static class ConfigValue<T extends Comparable<T>> {
        private final String name, comment;
        private final T min, max;
        private T value;

        private ConfigValue(String name, String comment, T value, T min, T max) {
            this.name = name;
            this.comment = comment;
            this.value = value;
            this.min = min;
            this.max = max;
        }

        public T get() { return value; }
        public void set(T value) { this.value = value; }

        /** A value outside the range is corrected into it. */
        @SuppressWarnings("unchecked")
        private void load(String text) {
            T loaded = (T) (value instanceof Integer ? (Object) Integer.valueOf(text) : Double.valueOf(text));
            value = loaded.compareTo(min) < 0 ? min : loaded.compareTo(max) > 0 ? max : loaded;
        }
    }

    public static final class IntValue extends ConfigValue<Integer> {
        private IntValue(String name, String comment, int value, int min, int max) { super(name, comment, value, min, max); }
    }

    public static final class DoubleValue extends ConfigValue<Double> {
        private DoubleValue(String name, String comment, double value, double min, double max) { super(name, comment, value, min, max); }
    }
}
