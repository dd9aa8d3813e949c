package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.plugin.Plugin;

/**
 * Stand-in for Bukkit's JavaPlugin, the base of a plug-in's main class; not the real API.
 */
public abstract class JavaPlugin implements Plugin {

    /**
     * The data folder of the next plug-in created; the stand-in server sets it first.
     */
    public static File nextDataFolder;
    private static JavaPlugin plugin;
    private final File dataFolder = nextDataFolder;

    public JavaPlugin() {
        plugin = this;
    }

    public void onEnable() {
    }

    public File getDataFolder() {
        return dataFolder;
    }

    public static <T extends JavaPlugin> T getPlugin(Class<T> clazz) {
        // Returns the last plug-in built; Bukkit finds it by class loader.
        return clazz.cast(plugin);
    }
}
