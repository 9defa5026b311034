package me.welteno.homegui.playerdata;

import java.util.ArrayList;
import java.util.List;

import me.welteno.homegui.Homegui;

import org.bukkit.configuration.file.YamlConfiguration;

/** Reads a player's homes from the file Essentials keeps for them. */
public class EssentialsReader {
    private final String uuid;

    public EssentialsReader(String uuid) {
        this.uuid = uuid;
    }

    /** In file order; empty when the file or the section is missing. */
    public List<Home> getHomes() {
        List<Home> homes = new ArrayList<Home>();
        YamlConfiguration data = YamlConfiguration.loadConfiguration(Homegui.dataReader.getFile(uuid));
        if (data.getConfigurationSection("homes") != null) {
            for (String name : data.getConfigurationSection("homes").getKeys(false)) {
                homes.add(new Home(name));
            }
        }
        return homes;
    }
}
