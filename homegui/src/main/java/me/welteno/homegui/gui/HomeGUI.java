/*
 * Builds a 54-slot list of one player's homes as read from their Essentials file, with the home at
 * list index i in slot i. It keeps both the list and the inventory, so a later click can be mapped
 * back to a home.
 */
package me.welteno.homegui.gui;

import java.util.List;
import java.util.UUID;

import me.welteno.homegui.playerdata.EssentialsReader;
import me.welteno.homegui.playerdata.Home;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/** A player's homes, one a slot; HomeEvents handles the clicks. */
public class HomeGUI implements InventoryHolder {
    private final List<Home> homes;
    private final Inventory inventory;

    public HomeGUI(UUID uuid) {
        homes = new EssentialsReader(uuid.toString()).getHomes();
        // Passing this as the holder lets HomeEvents spot the menu through getHolder instead of by
        // its title.
        inventory = Bukkit.getServer().createInventory(this, 54, "§8Your homes");
        for (int slot = 0; slot < homes.size(); slot++) {
            ItemStack item = new ItemStack(Material.RED_BED);
            ItemMeta meta = item.getItemMeta();
            meta.setDisplayName(homes.get(slot).getName());
            meta.setLore(List.of("§bLeft-click to teleport.", "§cRight-click to delete."));
            item.setItemMeta(meta);
            inventory.setItem(slot, item);
        }
    }

    public Inventory getInventory() {
        return inventory;
    }

    /** The home in a raw slot, or null. */
    public Home getHome(int slot) {
        // With two homes, slots 0 and 1 map to them, while slot 2 or a negative slot gives null.
        return slot >= 0 && slot < homes.size() ? homes.get(slot) : null;
    }
}
