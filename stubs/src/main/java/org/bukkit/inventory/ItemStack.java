// Stand-in for the Bukkit API's ItemStack: a type of item and an amount.
package org.bukkit.inventory;

import java.io.Serializable;

/**
 * This uses Java serialization, whereas Bukkit serializes items as ConfigurationSerializable.
 */
public class ItemStack implements Serializable {

	private final String type;
	private final int amount;

	public ItemStack(String type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	@Override
	public String toString() {
		return type + " x" + amount;
	}
}
