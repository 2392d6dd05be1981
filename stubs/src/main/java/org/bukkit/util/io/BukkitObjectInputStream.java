// Stand-in for the Bukkit API's BukkitObjectInputStream: Java serialization of items.
package org.bukkit.util.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

/**
 * This is a plain ObjectInputStream; Bukkit's also rebuilds ConfigurationSerializable objects.
 */
public class BukkitObjectInputStream extends ObjectInputStream {

	public BukkitObjectInputStream(InputStream input) throws IOException {
		super(input);
	}
}
