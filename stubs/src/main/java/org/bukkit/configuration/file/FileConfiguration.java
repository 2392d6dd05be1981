// Stand-in for the Bukkit API's FileConfiguration: top-level keys and their values.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public abstract class FileConfiguration {

	protected final Map<String, Object> values = new LinkedHashMap<>();

	/**
	 * Dots in a path name nested sections in Bukkit, but not here.
	 */
	public String getString(String path) {
		return Objects.toString(values.get(path), null);
	}

	public void set(String path, Object value) {
		values.put(path, value);
	}

	public abstract void save(File file) throws IOException;
}
