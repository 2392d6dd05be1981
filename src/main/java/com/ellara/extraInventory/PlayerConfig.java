package com.ellara.extraInventory;

import java.io.File;
import java.io.IOException;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

/**
 * Each player is stored in data/<uuid>.yml under the key "inv" as Base64 text. cfile and config
 * are shared and overwritten by every load and save.
 */
public class PlayerConfig {
	
	static File cfile;
	static FileConfiguration config;
	
	public static void load(Player p) {
		
		String pId = p.getUniqueId().toString();
		
		File folder = new File(Main.getPlugin().getDataFolder(), "data" + File.separator);
		cfile = new File(folder,pId+".yml");
		config = YamlConfiguration.loadConfiguration(cfile);
		
		//make sure the player has an inventory
		VirtualInventory.getInventory(pId); //(needs string of uuid)
		// A missing file or key gives null. That leaves the empty inventory just created.
		String i = config.getString("inv");
		if(i != null) {
			try {
				// Replaces whatever inventory is in memory for this player.
				VirtualInventory.inventories.put(pId, InventoryToBase64.fromBase64(i));
			} catch (IOException e) {
				// On a decode failure the existing in-memory inventory is kept.
				// The file is moved aside so that saves do not overwrite it.
				cfile.renameTo(new File(cfile + ".bad"));
				Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "Error loading " + cfile.getName() + "!");
			}
		}
		
	}
	
	public static void save(Player p) {
		
		try {
			
				String pId = p.getUniqueId().toString();
			
				File folder = new File(Main.getPlugin().getDataFolder(), "data" + File.separator);
				cfile = new File(folder,pId+".yml");
				config = YamlConfiguration.loadConfiguration(cfile);
				
				// getInventory creates an empty inventory if none exists, so a save always writes
				// a value.
				config.set("inv", InventoryToBase64.toBase64(VirtualInventory.getInventory(pId)));
				config.save(cfile);
			
		} catch (Exception e) {
			
			Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "Error saving " + cfile.getName() + "!");

		}
		
	}
	
}
