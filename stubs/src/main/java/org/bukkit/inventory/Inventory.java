// Stand-in for the Bukkit API's Inventory: a title and a fixed number of slots.
package org.bukkit.inventory;

public class Inventory {

	private final InventoryHolder holder;
	private final String title;
	private final ItemStack[] items;

	public Inventory(InventoryHolder holder, int size, String title) {
		this.holder = holder;
		this.title = title;
		this.items = new ItemStack[size];
	}

	public int getSize() {
		return items.length;
	}

	public InventoryHolder getHolder() {
		return holder;
	}

	public ItemStack[] getContents() {
		return items;
	}

	public void setContents(ItemStack[] contents) {
		// Extra contents are dropped and missing slots are emptied, whereas Bukkit rejects a
		// longer array.
		for (int slot = 0; slot < items.length; slot++) {
			items[slot] = slot < contents.length ? contents[slot] : null;
		}
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	@Override
	public String toString() {
		String text = title + " (" + items.length + " slots):";
		for (int slot = 0; slot < items.length; slot++) {
			text += items[slot] == null ? "" : " " + slot + "=" + items[slot];
		}
		return text;
	}
}
