// Stand-in for the Bukkit API's Player: a name, permissions and the inventory open.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {

	private final String name;
	private final Set<String> permissions = new HashSet<>();
	private Inventory openInventory;

	public Player(String name) {
		this.name = name;
	}

	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	public void addPermission(String permission) {
		permissions.add(permission);
	}

	/**
	 * Bukkit also counts plugin.yml defaults; here only added permissions count.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
		// Printing here is what the tests read.
		System.out.println(name + " opens " + inventory);
	}

	public Inventory getOpenInventory() {
		return openInventory;
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("[to " + name + "] " + message);
	}
}
