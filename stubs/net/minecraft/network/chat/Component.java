// Stand-in for Minecraft: a text, looked up in the mods' English lang files, the key itself where none holds it.
package net.minecraft.network.chat;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class Component {
    private static final Map<String, String> LANGUAGE = new HashMap<>();

    private final String key;

    private Component(String key) {
        this.key = key;
    }

    public static Component translatable(String key) { return new Component(key); }
    public static Component empty() { return new Component(""); }
    public String getString() { return LANGUAGE.getOrDefault(key, key); }

    /** Host side: loads assets/modid/lang/en_us.json where the mod has one. */
    public static void loadLanguage(String modId) {
        try (InputStream in = Component.class.getResourceAsStream("/assets/" + modId + "/lang/en_us.json")) {
            if (in == null) return;
            Map<?, ?> texts = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class);
            texts.forEach((key, text) -> LANGUAGE.put((String) key, (String) text));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
