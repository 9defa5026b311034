package me.welteno.homegui.playerdata;

import java.io.File;

import me.welteno.homegui.Homegui;

/** Where Essentials, beside this plugin, keeps each player's file. */
public class PlayerDataReader {
    private final File userdata = new File(Homegui.PLUGIN.getDataFolder().getParentFile(), "Essentials/userdata");

    public File getFile(String uuid) {
        return new File(userdata, uuid + ".yml");
    }
}
