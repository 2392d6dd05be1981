// Stand-in for the Bukkit API's BukkitObjectOutputStream: Java serialization of items.
package org.bukkit.util.io;

import java.io.IOException;
import java.io.OutputStream;
import java.io.ObjectOutputStream;

/**
 * This is a plain ObjectOutputStream; Bukkit's also wraps ConfigurationSerializable objects.
 */
public class BukkitObjectOutputStream extends ObjectOutputStream {

	public BukkitObjectOutputStream(OutputStream output) throws IOException {
		super(output);
	}
}
