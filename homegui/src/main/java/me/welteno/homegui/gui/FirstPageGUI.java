/*
 * Builds a three-row menu with create, delete and teleport buttons and handles clicks inside it.
 * openGUI and the click handler each derive the same title from the selection-gui-name config
 * value, turning & into § and %player% into the player's name, and the menu is recognised only by
 * that title matching. A click in a view with that title is cancelled. Slot 11 runs the Essentials
 * sethome command, while slots 13 and 15 both open a HomeGUI for the clicking player.
 */
package me.welteno.homegui.gui;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import me.welteno.homegui.Homegui;
import me.welteno.homegui.playerdata.EssentialsReader;
import me.welteno.homegui.playerdata.Home;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class FirstPageGUI implements Listener{


    /**
     * Replaced with a fresh list from EssentialsReader on every openGUI call; the click handler
     * never reads it.
     */
    private List<Home> homes;

    public void openGUI(Player player) {

        // The config key must hold a string, because the value is cast to String and then has
        // replace called on it.
        String titleConfig = (String) Homegui.PLUGIN.getConfig().get("selection-gui-name");
        String title = titleConfig.replace("&","§").replace("%player%",player.getName());

        // Twenty-seven slots make three rows of nine, so slots 11, 13 and 15 are the third, fifth
        // and seventh slots of the middle row (11 = 9 + 2).
        Inventory gui = Bukkit.getServer().createInventory(player, 27, title);
        ItemStack create = new ItemStack(Material.HAY_BLOCK);
        ItemMeta createMeta = create.getItemMeta();
        ArrayList<String> createLore = new ArrayList<String>();
        createMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        // getItemMeta hands back a copy, so each change is written back with setItemMeta before it
        // shows on the item.
        create.setItemMeta(createMeta);
        EssentialsReader reader = new EssentialsReader(player.getUniqueId().toString());

        this.homes = reader.getHomes();
        int homeCount = this.homes.size();
        // For a player with three Essentials homes, the line reads "You have 3 homes at the
        // moment."
        createLore.add("§bYou have§8 " + homeCount + " §bhomes at the moment.");
        createLore.add("§6Click to create one!");
        createMeta.setLore(createLore);
        createMeta.setDisplayName("§a§nCreate new home");
        create.setItemMeta(createMeta);
        gui.setItem(11,create);

        ItemStack delete = new ItemStack(Material.REPEATER);
        ItemMeta deleteMeta = delete.getItemMeta();
        ArrayList<String> deleteLore = new ArrayList<String>();
        deleteMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        delete.setItemMeta(deleteMeta);
        deleteLore.add("§bClick to delete your homes.");
        deleteMeta.setLore(deleteLore);
        deleteMeta.setDisplayName("§c§nDelete home");
        delete.setItemMeta(deleteMeta);
        gui.setItem(13,delete);

        ItemStack view = new ItemStack(Material.ENDER_EYE);
        ItemMeta viewMeta = view.getItemMeta();
        ArrayList<String> viewLore = new ArrayList<String>();
        viewMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        view.setItemMeta(viewMeta);
        viewLore.add("§bClick to teleport to your home.");
        viewMeta.setLore(viewLore);
        viewMeta.setDisplayName("§e§nTeleport to home");
        view.setItemMeta(viewMeta);
        gui.setItem(15,view);


        player.openInventory(gui);


    }

    @EventHandler
    public void onGuiAct(InventoryClickEvent e){


        String titleConfig = (String) Homegui.PLUGIN.getConfig().get("selection-gui-name");
        // The title must match exactly, so if selection-gui-name changes between opening the menu
        // and clicking in it, clicks are no longer cancelled or handled.
        if(e.getView().getTitle().equals(titleConfig.replace("&", "§").replace("%player%", e.getWhoClicked().getName()))){
            e.setCancelled(true);
        }
        if(e.getView().getTitle().equals(titleConfig.replace("&", "§").replace("%player%", e.getWhoClicked().getName()))){

            // In the top menu, raw slots 0 to 26 belong to the GUI and the player's own inventory
            // starts at 27, so these checks only react to clicks on the menu buttons.
            if(e.getRawSlot() == 11){
                Player player = (Player) e.getWhoClicked();
                // New home is named after the player plus a random number
                Random rand = new Random();
                // nextInt(1000) yields 0 to 999, so a player named Steve who draws 42 gets the
                // home name "Steve42".
                int RandInt = rand.nextInt(1000);
                player.performCommand("essentials:sethome " + player.getName() + RandInt);

            }

            if(e.getRawSlot() == 13){
                Player player = (Player) e.getWhoClicked();
                HomeGUI gui = new HomeGUI(player.getUniqueId());
                player.openInventory(gui.getInventory());

            }

            // This button opens the same HomeGUI as slot 13, built from the player's UUID.
            if(e.getRawSlot() == 15){
                Player player = (Player) e.getWhoClicked();
                HomeGUI gui = new HomeGUI(player.getUniqueId());
                player.openInventory(gui.getInventory());

            }

            // A click outside the window has no clicked inventory, and its raw slot is -999, so
            // none of the slot branches above match it.
            if(e.getClickedInventory() == null){
                return;
            }
        }
    }



}
