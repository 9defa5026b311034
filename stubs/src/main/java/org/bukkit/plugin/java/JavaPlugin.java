/** Stand-in for Bukkit's JavaPlugin. */
package org.bukkit.plugin.java;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.File;
import java.io.InputStreamReader;
import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.YamlConfiguration;

public class JavaPlugin {
    private File dataFolder;
    private YamlConfiguration config;

    public void init(File dataFolder) { this.dataFolder = dataFolder; }

    public void onEnable() { }
    public void onDisable() { }
    public Server getServer() { return Bukkit.getServer(); }
    public File getDataFolder() { return dataFolder; }
    /** Its own: the data folder bears the plugin's name. */
    public Command getCommand(String label) { return getServer().getPluginCommand(dataFolder.getName().toLowerCase() + ":" + label); }
    public void saveConfig() { getConfig().save(new File(dataFolder, "config.yml")); }

    /** The saved config.yml, else the bundled one. */
    public YamlConfiguration getConfig() {
        File file = new File(dataFolder, "config.yml");
        // Unlike Bukkit, a saved config.yml does not get the bundled one set beneath it as
        // defaults.
        if (config == null) config = file.exists() ? YamlConfiguration.loadConfiguration(file)
                : YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream("/config.yml"), UTF_8));
        return config;
    }
}
