package me.welteno.homegui;

import static org.junit.Assert.*;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

/** Runs the plugin and Essentials on the stand-in server. */
public class HomeguiTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private Server server;
    private Player steve;

    @Before
    public void start() throws Exception {
        server = new Server(folder.getRoot());
        steve = server.join("Steve");
    }

    private YamlConfiguration load(String file) {
        return YamlConfiguration.loadConfiguration(new File(folder.getRoot(), "plugins/" + file));
    }

    /**
     * Lists the keys under homes in Steve's Essentials file, as in [a, b].
     */
    private String homes() {
        return load("Essentials/userdata/" + steve.getUniqueId() + ".yml").getConfigurationSection("homes").getKeys(false).toString();
    }

    /**
     * Opens the selection menu and joins its title with the first lore line of slot 11, which
     * carries the home count.
     */
    private String menu() {
        steve.performCommand("home");
        return steve.getOpenInventory().getTitle() + steve.getOpenInventory().getItem(11).getItemMeta().getLore().get(0);
    }

    @Test
    public void configIsSavedAndTitlesTheMenu() throws Exception {
        assertEquals("&aHomes of %player%", load("HomeGUI/config.yml").get("selection-gui-name"));
        Homegui.PLUGIN.getConfig().set("selection-gui-name", "&6Base of %player%");
        Homegui.PLUGIN.saveConfig();
        // Starting again reloads the saved file, so the new title must appear.
        server = new Server(folder.getRoot());
        assertTrue(menu().startsWith("§6Base of Steve"));
        server.click(steve, 11, false);
        assertNotNull(steve.getOpenInventory().getItem(11));
    }

    @Test
    public void createCountsAndClicksTakeNothing() throws Exception {
        StringBuilder console = new StringBuilder();
        server.dispatchCommand(console::append, "homegui");
        assertEquals("§cOnly players can use this command.", console.toString());
        assertEquals("§aHomes of Steve§bYou have§8 0 §bhomes at the moment.", menu());
        server.click(steve, 11, false);
        assertNotNull(steve.getOpenInventory().getItem(11));
        assertTrue(homes().matches("\\[steve\\d+]"));
        assertTrue(menu().contains(" 1 "));
    }

    @Test
    public void listTeleportsAndDeletes() throws Exception {
        steve.performCommand("essentials:sethome a");
        steve.teleport(new double[] {4, 5, 6});
        steve.performCommand("essentials:sethome b");
        menu();
        server.click(steve, 15, false);
        Inventory list = steve.getOpenInventory();
        // With two homes, slot 2 is empty and nothing happens; slot 0 is home a, set at the origin
        // before the move to 4, 5, 6.
        server.click(steve, 2, false);
        server.click(steve, 0, false);
        assertArrayEquals(new double[3], steve.getLocation(), 0);
        assertNotNull(list.getItem(0));
        menu();
        server.click(steve, 13, false);
        server.click(steve, 0, true);
        assertEquals("[b]", homes());
    }
}
