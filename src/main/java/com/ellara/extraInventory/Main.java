/*
 * Plugin entry point that stores itself in a static field, which PlayerConfig reads for the data
 * folder, and registers the join/quit listener and the /inv executor.
 */
package com.ellara.extraInventory;

import java.util.Collection;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
private static Plugin plugin;
	
	@Override
	public void onEnable() {
		
		plugin = this;
		registerEvents(this, new MyListener());
		getCommand("inv").setExecutor(new Commando());
		
	}
	
	@Override
	public void onDisable() {
		
		Collection<? extends Player> list = Bukkit.getServer().getOnlinePlayers();
        for(Player p : list) {
        	// Saving must finish before the field is cleared, because save calls getPlugin().
        	PlayerConfig.save(p);
        }
        
        plugin = null;
        
	}
	
	public static void registerEvents(Plugin plugin, Listener... listeners) {
        for (Listener listener : listeners) {
            Bukkit.getServer().getPluginManager().registerEvents(listener, plugin);
        }
    }
	
	public static Plugin getPlugin() {
        return plugin;
    }

}
