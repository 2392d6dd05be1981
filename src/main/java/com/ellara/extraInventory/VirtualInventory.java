package com.ellara.extraInventory;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * Extra inventories are kept in memory, keyed by player UUID string, with sizes that are multiples
 * of 9 from 0 to 54.
 */
public class VirtualInventory {
	
	/**
	 * slots is shared by all players and set by the last checkSlotUpgrade call, so after a rows.3
	 * player it is 27.
	 */
	public static int slots;
	static Map<String, Inventory> inventories = new HashMap<String, Inventory>();
	
	public static Inventory getInventory(String playerUUID) {
		
		Inventory i = inventories.get(playerUUID);
		if (i == null) {
		    //create a new inventory and assign it to the player
		    i = Bukkit.createInventory(null,0, "Extra Inventory");
		    inventories.put(playerUUID, i);
		}
		return i;
		
	}
	
	/**
	 * The name must match an online player.
	 */
	public static Inventory getPlayerInventory(String name) {
		Player target = Bukkit.getServer().getPlayer(name);
		String pId = target.getUniqueId().toString();
		return getInventory(pId);
	}

	/**
	 * The highest rows permission wins, and slots becomes rows × 9, so rows.4 gives 36.
	 */
	public static void checkSlotUpgrade(Player p) {
		
		//get the players UUID
		String pId = p.getUniqueId().toString();
		
		//get the inventory
		Inventory i = inventories.get(pId);
		
		//get the max perk that the player has and set the max slots
		if(p.hasPermission("extraInventory.rows.6"))
			slots = 54;
		else if(p.hasPermission("extraInventory.rows.5"))
			slots = 45;
		else if(p.hasPermission("extraInventory.rows.4"))
			slots = 36;
		else if(p.hasPermission("extraInventory.rows.3"))
			slots = 27;
		else if(p.hasPermission("extraInventory.rows.2"))
			slots = 18;
		else if(p.hasPermission("extraInventory.rows.1"))
			slots = 9;
		else {
			// With no rows permission the stored inventory keeps its size.
			slots = 0;
			return;
		}
		
		// Both checks compare against the old inventory i, so at most one of them matches.
		if (i.getSize() < slots) {
			 // if the inventory needs to be made larger
			Inventory newInventory = Bukkit.createInventory(i.getHolder(), slots, "Extra Inventory");
			newInventory.setContents(i.getContents());
			inventories.put(pId, newInventory);
		} if (i.getSize() > slots) {
			//if the inventory needs to be made smaller
			Inventory newInventory = Bukkit.createInventory(i.getHolder(), slots, "Extra Inventory");
			// Items from index slots onward are dropped, so shrinking 54 to 27 loses slots 27–53.
			for(int c = 0; c < slots; c++) {
				//set the contents from the old inventory to the new one up to a point where they start to get cut off
				ItemStack item = i.getItem(c);
				newInventory.setItem(c, item);
			}
			inventories.put(pId, newInventory);
		}
		
	}

	/**
	 * Runs for every online player in order: save, reload from file, resize, save.
	 */
	public static void updateInventoryStatus() {
		//force save all players in case they change permissions and get changes
		//then reload each player and re-save them all
		Collection<? extends Player> list = Bukkit.getServer().getOnlinePlayers();
        for(Player p : list) {
        	PlayerConfig.save(p);
        	PlayerConfig.load(p);
        	VirtualInventory.checkSlotUpgrade(p);
        	PlayerConfig.save(p);
        }
	}
}
