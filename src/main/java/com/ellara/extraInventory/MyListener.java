package com.ellara.extraInventory;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class MyListener implements Listener {
	
	@EventHandler
    public void onPlayerJoin(PlayerJoinEvent e) {
		
		//load the player's saved inventory
		PlayerConfig.load(e.getPlayer());
		
		//check if the player does not have access to the full size of their slots now
		//if they do not, truncate their inventory
		VirtualInventory.checkSlotUpgrade(e.getPlayer());
		// Writes back at once so the file matches any resize done by checkSlotUpgrade.
		PlayerConfig.save(e.getPlayer());
		
	}
	
	@EventHandler
    public void onPlayerQuit(PlayerQuitEvent e) {
		// Only the file is written. The in-memory map entry stays.
		PlayerConfig.save(e.getPlayer());
	}

}
