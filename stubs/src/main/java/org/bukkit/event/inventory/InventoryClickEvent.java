/** Stand-in for Bukkit's InventoryClickEvent. */
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.*;

public class InventoryClickEvent {
    private final Player who;
    private final Inventory inventory;
    private final int slot;
    private final boolean right;
    private boolean cancelled;

    public InventoryClickEvent(Player who, Inventory inventory, int slot, boolean right) {
        this.who = who;
        this.inventory = inventory;
        this.slot = slot;
        this.right = right;
    }

    public Inventory getView() { return inventory; }
    public Inventory getInventory() { return inventory; }
    public Player getWhoClicked() { return who; }
    public int getRawSlot() { return slot; }
    public boolean isRightClick() { return right; }
    public boolean isCancelled() { return cancelled; }
    public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }

    /**
     * Slots past the top inventory count as outside here; Bukkit returns the player's inventory
     * for them.
     */
    public Inventory getClickedInventory() { return slot >= 0 && slot < inventory.getSize() ? inventory : null; }

    public ItemStack getCurrentItem() { return getClickedInventory() == null ? null : inventory.getItem(slot); }
}
