// Stand-in for Minecraft.
package net.minecraft.network.chat;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

public final class Component {
    private static final Map<String, String> LANGUAGE = new HashMap<>();

    private final String key;

    /**
     * Keeps only a translation key, whereas Minecraft's components also carry a style and
     * siblings.
     */
    private Component(String key) {
        this.key = key;
    }

    public static Component translatable(String key) { return new Component(key); }
    public static Component empty() { return new Component(""); }
    public String getString() { return LANGUAGE.getOrDefault(key, key); }

    /** Host side: loads assets/modid/lang/en_us.json where the mod has one. */
    public static void loadLanguage(String modId) {
        try (InputStream in = Component.class.getResourceAsStream("/assets/" + modId + "/lang/en_us.json")) {
            if (in != null) JsonParser.parseReader(new InputStreamReader(in, "UTF-8")).getAsJsonObject().asMap().forEach((key, text) -> LANGUAGE.put(key, text.getAsString()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
