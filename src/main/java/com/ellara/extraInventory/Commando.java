/*
 * Handles the /inv command for players only: with no arguments it opens the caller's own extra
 * inventory, "update" resizes and re-saves every online player's inventory, and "spy <name>" opens
 * an online player's extra inventory. Each action checks its own permission and answers a refusal
 * in red.
 */
package com.ellara.extraInventory;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class Commando implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// Non-player senders get false, which Bukkit answers with the command's usage text.
		if(!(sender instanceof Player)) {
			return false;
		}
		
		Player p = (Player) sender;
		
		// Any command other than "inv" falls through to the final return false.
		if((sender instanceof Player) && (cmd.getName().equalsIgnoreCase("inv"))) {
			
			if(args.length == 0) {
				String pId = p.getUniqueId().toString();
				
				if(p.hasPermission("extraInventory.use")) {
					Inventory i = VirtualInventory.getInventory(pId);
					p.openInventory(i);
					return true;
				} else {
					p.sendMessage(ChatColor.RED + "you do not have permission!");
					return true;
				}
				
			} else if (args.length == 2) {
				
				// "update" is reached only with exactly two arguments, such as "/inv update all";
				// the second argument is ignored.
				if(args[0].equalsIgnoreCase("update")) {
					
					if(p.hasPermission("extraInventory.update")) {
						VirtualInventory.updateInventoryStatus();
						return true;
					} else {
						p.sendMessage(ChatColor.RED + "you do not have permission!");
						return true;
					}
					
				} else if(args[0].equalsIgnoreCase("spy")) {
					
					Player target = Bukkit.getServer().getPlayer(args[1]);
					// This check must come first because getPlayerInventory dereferences the same
					// lookup without a null check.
					if(target == null) {
						p.sendMessage(ChatColor.RED + "That player isn't online");
						return true;
					}
					if(p.hasPermission("extraInventory.spy")) {
						Inventory i = VirtualInventory.getPlayerInventory(args[1]);
						p.openInventory(i);
						return true;
					} else {
						p.sendMessage(ChatColor.RED + "you do not have permission!");
						return true;
					}
					
				} else {
					
					// The usage hint mentions spy only to players allowed to use it.
					if(p.hasPermission("extraInventory.spy")) {
						p.sendMessage(ChatColor.RED + "usage: /inv spy <player>");
						return true;
					} else {
						p.sendMessage(ChatColor.RED + "usage: /inv");
						return true;
					}
					
				}
				
			} else {
				
				if(p.hasPermission("extraInventory.spy")) {
					p.sendMessage(ChatColor.RED + "usage: /inv spy <player>");
					return true;
				} else {
					p.sendMessage(ChatColor.RED + "usage: /inv");
					return true;
				}
				
			}
			
		}
		
		return false;
	}

}
