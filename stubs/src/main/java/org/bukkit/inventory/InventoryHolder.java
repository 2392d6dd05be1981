// Stand-in for the Bukkit API's InventoryHolder.
package org.bukkit.inventory;

/**
 * This lacks Bukkit's getInventory method.
 */
public interface InventoryHolder {
}
