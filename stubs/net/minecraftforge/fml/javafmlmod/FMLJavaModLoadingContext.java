// Stand-in for Forge.
package net.minecraftforge.fml.javafmlmod;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.fml.config.ModConfig;

public final class FMLJavaModLoadingContext {
    private final BusGroup modBusGroup = new BusGroup();
    private final List<ModConfig> configs = new ArrayList<>();
    private final String modId;
    private final Path configDir;

    /** Host side: loads the mod's texts, and keeps its configs in configDir. */
    public FMLJavaModLoadingContext(String modId, Path configDir) {
        this.modId = modId;
        this.configDir = configDir;
        Component.loadLanguage(modId);
    }

    public BusGroup getModBusGroup() { return modBusGroup; }
    public List<ModConfig> getConfigs() { return configs; }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        // The spec is read at once here, so its values are ready on return; Forge loads configs
        // later in mod loading.
        spec.load(configDir.resolve(modId + "-" + type.name().toLowerCase() + ".toml"));
        configs.add(new ModConfig(type, spec));
    }
}
