/*
 * Packs an inventory into one Base64 string and rebuilds it through Bukkit object streams;
 * fromBase64 must read in exactly the order toBase64 writes, and it always returns a new inventory
 * with no holder, titled Extra Inventory.
 */
package com.ellara.extraInventory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;

import org.bukkit.Bukkit;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.io.BukkitObjectInputStream;
import org.bukkit.util.io.BukkitObjectOutputStream;

// An inventory as Base64 text: its size, then the item in each slot.
public class InventoryToBase64 {
	
	public static String toBase64(Inventory inventory) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (BukkitObjectOutputStream out = new BukkitObjectOutputStream(bytes)) {
			out.writeInt(inventory.getSize());
			// Empty slots are written too, as null, so the reader can take exactly one object per
			// slot.
			for(int c = 0; c < inventory.getSize(); c++) {
				out.writeObject(inventory.getItem(c));
			}
		}
		// Encoding after the try means the stream is already closed and its buffered data flushed
		// into bytes.
		return Base64.getEncoder().encodeToString(bytes.toByteArray());
	}
	
	// Text that is not a saved inventory, bad Base64 included, ends in IOException.
	public static Inventory fromBase64(String data) throws IOException {
		try (BukkitObjectInputStream in = new BukkitObjectInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(data)))) {
			Inventory inventory = Bukkit.createInventory(null, in.readInt(), "Extra Inventory");
			for(int c = 0; c < inventory.getSize(); c++) {
				inventory.setItem(c, (ItemStack) in.readObject());
			}
			return inventory;
		} catch (ClassNotFoundException | RuntimeException e) {
			throw new IOException("Not a saved inventory", e);
		}
	}
	
}
