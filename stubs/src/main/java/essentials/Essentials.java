/** Stand-in for Essentials: sethome, home and delhome on its userdata files. */
package essentials;

import java.io.File;
import org.bukkit.command.*;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Essentials extends JavaPlugin implements CommandExecutor {
    @Override
    public void onEnable() {
        for (String label : new String[] {"sethome", "home", "delhome"}) getCommand(label).setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        Player player = (Player) sender;
        File file = new File(getDataFolder(), "userdata/" + player.getUniqueId() + ".yml");
        YamlConfiguration data = YamlConfiguration.loadConfiguration(file);
        String home = "homes." + args[0].toLowerCase();
        // Unlike Essentials, this stub checks no permission or home limit and stores only world
        // and coordinates.
        if (command == getCommand("sethome")) {
            data.set(home + ".world", "world");
            for (int i = 0; i < 3; i++) data.set(home + "." + "xyz".charAt(i), player.getLocation()[i]);
            data.save(file);
        } else if (data.get(home) == null) {
            player.sendMessage("Home " + args[0] + " does not exist.");
        } else if (command == getCommand("home")) {
            double[] location = new double[3];
            for (int i = 0; i < 3; i++) location[i] = ((Number) data.get(home + "." + "xyz".charAt(i))).doubleValue();
            player.teleport(location);
        } else {
            data.set(home, null);
            data.save(file);
        }
        return true;
    }
}
