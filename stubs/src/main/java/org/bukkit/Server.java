/** Stand-in for a Bukkit server with a console. */
package org.bukkit;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.*;
import java.net.URL;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final CommandSender console = System.out::println;
    private final List<JavaPlugin> plugins = new ArrayList<>();
    private final Map<String, Command> commands = new HashMap<>();
    private final Map<UUID, Player> players = new HashMap<>();

    /** A label two plugins declare stays with the first found. */
    public Server(File folder) throws Exception {
        // Each new Server replaces the static one, so a test can start a second; Bukkit's
        // setServer refuses to redefine its singleton and throws.
        Bukkit.server = this;
        for (URL url : Collections.list(getClass().getClassLoader().getResources("plugin.yml"))) {
            YamlConfiguration description = YamlConfiguration.loadConfiguration(new InputStreamReader(url.openStream(), UTF_8));
            String name = (String) description.get("name");
            for (String label : description.getConfigurationSection("commands").getKeys(false)) {
                Command command = new Command();
                commands.put(name.toLowerCase() + ":" + label, command);
                commands.putIfAbsent(label, command);
            }
            JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
            plugin.init(new File(folder, "plugins/" + name));
            plugins.add(plugin);
        }
        // Plugins are enabled in the order their plugin.yml files are found on the class path,
        // while Bukkit orders them by their declared dependencies.
        plugins.forEach(JavaPlugin::onEnable);
    }

    public PluginManager getPluginManager() { return pluginManager; }
    public CommandSender getConsoleSender() { return console; }
    public Command getPluginCommand(String name) { return commands.get(name); }
    public Player getPlayer(UUID uuid) { return players.get(uuid); }
    /**
     * Any size is accepted here, while Bukkit requires a multiple of 9 for a chest inventory and
     * throws otherwise.
     */
    public Inventory createInventory(InventoryHolder holder, int size, String title) { return new Inventory(holder, size, title); }
    public void shutdown() { plugins.forEach(JavaPlugin::onDisable); }

    public Player join(String name) {
        Player player = new Player(name);
        return players.computeIfAbsent(player.getUniqueId(), uuid -> player);
    }

    public boolean dispatchCommand(CommandSender sender, String line) {
        String[] words = line.trim().split(" +");
        Command command = commands.get(words[0].toLowerCase());
        if (command == null) sender.sendMessage("Unknown command: " + words[0]);
        return command != null && command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public void click(Player player, int slot, boolean right) throws Exception {
        if (player.getOpenInventory() == null) return;
        InventoryClickEvent event = new InventoryClickEvent(player, player.getOpenInventory(), slot, right);
        pluginManager.callEvent(event);
        if (event.isCancelled() || event.getCurrentItem() == null) return;
        System.out.println(player.getName() + " took " + event.getCurrentItem().getType());
        event.getInventory().setItem(slot, null);
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("."));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
            String[] w = line.trim().split(" +");
            try {
                if (w.length > 1 && w[1].startsWith("/")) server.join(w[0]).performCommand(line.substring(line.indexOf('/') + 1));
                else if (w.length > 2 && w[1].equals("click")) server.click(server.join(w[0]), Integer.parseInt(w[2]), line.endsWith(" right"));
                else if (w.length == 5 && w[1].equals("tp")) server.join(w[0]).teleport(Arrays.stream(w, 2, 5).mapToDouble(Double::parseDouble).toArray());
                else server.dispatchCommand(server.console, line);
            } catch (Exception e) {
                System.out.println(e);
            }
        }
        server.shutdown();
    }
}
