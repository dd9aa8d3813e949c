/*
 * Plugin entry point that, on enable, makes sure the data folder exists and loads config.json from
 * it. It then registers CommandHandler's annotated command methods, sets shorten-type to GOOGLE if
 * it is not already set, and saves the config.
 */
package me.solridor.shortenit;

import java.io.File;

import me.solridor.jsonconfig.JSONConfig;
import me.solridor.shortenit.zeus.registers.Registrar;
import me.solridor.shortenit.zeus.registers.bukkit.BukkitRegistrar;

import org.bukkit.plugin.java.JavaPlugin;

public class ShortenIt extends JavaPlugin {
    Registrar registrar;
    File configFile = new File(getDataFolder(), "config.json");
    /**
     * The field is package-visible so that CommandHandler can read it through getPlugin.
     */
    JSONConfig config;

    @Override
    public void onEnable() {
        registrar = new BukkitRegistrar();
        if(!getDataFolder().exists())
            getDataFolder().mkdir();
        config = new JSONConfig(configFile);
        registrar.registerAll(CommandHandler.class, new CommandHandler());
        try{
            if(config.get("shorten-type") == null){
                config.set("shorten-type", "GOOGLE");
            }
            config.save();
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }
}
