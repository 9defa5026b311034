/*
 * Builds a 27-slot chest menu with three buttons (create, delete and teleport home) and reacts to
 * clicks in it. openGUI reads the title template from config, reads the player's homes through
 * EssentialsReader to show their count, and places the buttons in slots 11, 13 and 15. onGuiAct
 * rebuilds the title for the clicking player and treats any view with that exact title as this
 * menu. It cancels the click and acts on the slot.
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

public class FirstPageGUI implements Listener {
	
	/**
	 * Replaced on every openGUI call; the click handler never reads it.
	 */
	private List<Home> homes;
	

	public void openGUI(Player player) {
		
        String titleConfig = (String) Homegui.PLUGIN.getConfig().get("selection-gui-name");
        // Turns "&" colour codes into section signs and fills in the name, so "&6Homes of
        // %player%" for Steve becomes "§6Homes of Steve"; onGuiAct must build the title the same
        // way or clicks will not match.
        String title = titleConfig.replace("&", "§").replace("%player%", player.getName());
        Inventory gui = Bukkit.getServer().createInventory(player, 27, title);
        
        //Create home item
        ItemStack createHome = new ItemStack(Material.HAY_BLOCK);        
        ItemMeta createMeta = createHome.getItemMeta();
        ArrayList<String> createLore = new ArrayList<String>();
        createMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        // The meta is set on the item again once lore and name are added; that later call is what
        // puts them on the item.
        createHome.setItemMeta(createMeta);
		
		EssentialsReader reader = new EssentialsReader(player.getUniqueId().toString());
        
        
        // An empty list shows "0 homes" in the lore.
        homes = reader.getHomes();
        int amount = homes.size();
		
        createLore.add("§bYou have§8 " + amount + " §bhomes at the moment.");
        createLore.add("§6Click to create one!");
        createMeta.setLore(createLore);        
        
        createMeta.setDisplayName("§a§nCreate new home");
        createHome.setItemMeta(createMeta);
        // Slot 11 is the third column of the middle row (9 + 2); the click handler checks the same
        // numbers.
        gui.setItem(11, createHome);

        
        
        //Delete home item
        ItemStack deleteHome = new ItemStack(Material.REPEATER);        
        ItemMeta deleteMeta = deleteHome.getItemMeta();
        ArrayList<String> deleteLore = new ArrayList<String>();
        deleteMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        deleteHome.setItemMeta(deleteMeta);
        
        deleteLore.add("§bClick to delete your homes.");
        
        deleteMeta.setLore(deleteLore);        
        
        deleteMeta.setDisplayName("§c§nDelete home");
        deleteHome.setItemMeta(deleteMeta);
        gui.setItem(13, deleteHome);
        
        
        
        //Teleport home item
        ItemStack teleportHome = new ItemStack(Material.ENDER_EYE);        
        ItemMeta teleportMeta = teleportHome.getItemMeta();
        ArrayList<String> teleportLore = new ArrayList<String>();
        teleportMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        teleportHome.setItemMeta(teleportMeta);
        
        teleportLore.add("§bClick to teleport to your home.");
        
        teleportMeta.setLore(teleportLore);        
        
        teleportMeta.setDisplayName("§e§nTeleport to home");
        teleportHome.setItemMeta(teleportMeta);
        gui.setItem(15, teleportHome);

       
       //Actually Open
       player.openInventory(gui);
	}
	
	
	
	//Checks what slots were pressed and creates a home or opens the home GUI depending on the slot.
	@EventHandler
	public void onGuiAct(InventoryClickEvent e) {
        String titleConfig = (String) Homegui.PLUGIN.getConfig().get("selection-gui-name");
        // Rebuilt for each click because the title holds the clicking player's name.
        String title = titleConfig.replace("&", "§").replace("%player%", e.getWhoClicked().getName());
        if (e.getView().getTitle().equals(title)) {
        	// Cancelled so items cannot be taken from or dropped into the menu.
        	e.setCancelled(true);
        	// Raw slots number the top inventory first, so 0 to 26 are menu slots and never the
        	// player's own inventory.
        	if (e.getRawSlot() == 11) {
        		Player p = (Player) e.getWhoClicked();			//get player
        		
        		Random rand = new Random();							//add a random number at the end of the home's name
        	    // n runs from 0 to 999; for Steve with n = 42 the command is "essentials:sethome
        	    // Steve42".
        	    int n = rand.nextInt(1000);

        		p.performCommand("essentials:sethome " + p.getName() + n);		//perform command to create home
        	}
        	
        	if (e.getRawSlot() == 13) {
        		Player p = (Player) e.getWhoClicked();
        		// Slots 13 and 15 both open the same HomeGUI, built from the player's UUID.
        		HomeGUI gui = new HomeGUI(p.getUniqueId());
        		p.openInventory(gui.getInventory());
        	}
        	
        	if (e.getRawSlot() == 15) {
        		Player p = (Player) e.getWhoClicked();
        		HomeGUI gui = new HomeGUI(p.getUniqueId());
        		p.openInventory(gui.getInventory());
        	}
           
            if (e.getClickedInventory() == null) {
                return;
            }
        }
	}

}
