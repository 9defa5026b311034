/*
 * Handles clicks in a homes list: the inventory's holder identifies the menu, the raw slot picks
 * the home, and the click side chooses which Essentials command runs as the player.
 */
package me.welteno.homegui.events;

import me.welteno.homegui.gui.HomeGUI;
import me.welteno.homegui.playerdata.Home;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

/** Clicks in a HomeGUI: a left click teleports to the home, a right click deletes it. */
public class HomeEvents implements Listener {

    @EventHandler
    public void onHomeClick(InventoryClickEvent e) {
        if (!(e.getInventory().getHolder() instanceof HomeGUI)) {
            return;
        }
        e.setCancelled(true);
        // Empty slots, slots past the list and clicks outside the window all give null, so they do
        // nothing beyond the cancel.
        Home home = ((HomeGUI) e.getInventory().getHolder()).getHome(e.getRawSlot());
        if (home == null) {
            return;
        }
        Player player = (Player) e.getWhoClicked();
        player.closeInventory();
        player.performCommand((e.isRightClick() ? "essentials:delhome " : "essentials:home ") + home.getName());
    }
}
