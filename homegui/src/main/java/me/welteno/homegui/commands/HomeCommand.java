/*
 * Runs for a command: a player sender gets a newly built FirstPageGUI opened on them, and any
 * other sender gets one error line.
 */
package me.welteno.homegui.commands;

import me.welteno.homegui.gui.FirstPageGUI;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/** Opens the homes menu for a player who runs /home or /homegui. */
public class HomeCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player) {
            new FirstPageGUI().openGUI((Player) sender);
        } else {
            sender.sendMessage("§cOnly players can use this command.");
        }
        // True in both cases, so Bukkit never follows up with the command's usage text.
        return true;
    }
}
