/** Stand-in for Bukkit's Player: prints what it sees. */
package org.bukkit.entity;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;

public class Player implements CommandSender, InventoryHolder {
    private final String name;
    private double[] location = new double[3];
    private Inventory open;

    public Player(String name) { this.name = name; }

    public String getName() { return name; }
    /**
     * Matches offline-mode UUIDs only; online-mode servers use account UUIDs.
     */
    public UUID getUniqueId() { return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(UTF_8)); }
    public double[] getLocation() { return location; }
    /**
     * Returns null once closed; Bukkit returns an InventoryView instead.
     */
    public Inventory getOpenInventory() { return open; }
    public void closeInventory() { open = null; }
    public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
    public boolean performCommand(String line) { return Bukkit.getServer().dispatchCommand(this, line); }

    public void teleport(double[] location) {
        this.location = location;
        sendMessage("now at " + Arrays.toString(location));
    }

    public void openInventory(Inventory inventory) {
        open = inventory;
        sendMessage("opened " + inventory.getTitle());
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            ItemStack item = inventory.getItem(slot);
            if (item != null) sendMessage(slot + ": " + item.getType() + " " + item.getItemMeta().getDisplayName() + " " + item.getItemMeta().getLore());
        }
    }
}
