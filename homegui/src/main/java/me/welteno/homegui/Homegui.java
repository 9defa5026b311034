/*
 * Bukkit plugin entry point. On enable it publishes itself and a PlayerDataReader through static
 * fields, writes the default config to disk, registers the event listeners and the console banner,
 * then binds both the "home" and "homegui" commands to HomeCommand executors. On disable it only
 * prints the banner.
 */
package me.welteno.homegui;

import me.welteno.homegui.commands.HomeCommand;
import me.welteno.homegui.events.HomeEvents;
import me.welteno.homegui.gui.FirstPageGUI;
import me.welteno.homegui.playerdata.PlayerDataReader;

import org.bukkit.plugin.java.JavaPlugin;

public class Homegui extends JavaPlugin {
    /**
     * Static handle that other classes use to read the config; it is null until onEnable has run.
     */
    public static Homegui PLUGIN;
    public static PlayerDataReader dataReader;
    @Override
    public void onEnable() {
        // Assigned before anything else so that the listeners and commands registered below can
        // already reach the plugin through this field.
        PLUGIN = this;
        dataReader = new PlayerDataReader();
        loadConfig();

        getServer().getPluginManager().registerEvents(new HomeEvents(),this);
        getServer().getPluginManager().registerEvents(new FirstPageGUI(),this);

        getServer().getConsoleSender().sendMessage("§2[§aHomeGUI§2] §aPlugin has been §2enabled.");
        getServer().getConsoleSender().sendMessage("§2[§aHomeGUI§2] §aMade by:");
        getServer().getConsoleSender().sendMessage("§2[§aHomeGUI§2] §aDiscord: homeguidev#0000");
        getServer().getConsoleSender().sendMessage("§2[§aHomeGUI§2] §bMade in Australia with love");


        // Both names must be declared in the plugin descriptor, because Bukkit's getCommand
        // returns null for an undeclared command name.
        getCommand("home").setExecutor(new HomeCommand());
        getCommand("homegui").setExecutor(new HomeCommand());

    }

    @Override
    public void onDisable() {
        getServer().getConsoleSender().sendMessage("§2[§aHomeGUI§2] §aPlugin has been disabled.");
        getServer().getConsoleSender().sendMessage("§2[§aHomeGUI§2] §aMade by:");
        getServer().getConsoleSender().sendMessage("§2[§aHomeGUI§2] §aDiscord: homeguidev#0000");
        getServer().getConsoleSender().sendMessage("§2[§aHomeGUI§2] §bMade in Australia with love");
    }

    /**
     * copyDefaults merges the bundled config defaults into the loaded config, and saveConfig
     * writes the result out, so keys such as selection-gui-name exist on disk.
     */
    public void loadConfig(){
        getConfig().options().copyDefaults(true);
        getConfig().options().copyHeader(true);
        saveConfig();
    }

}
