// Stand-in for the Bukkit API's Plugin.
package org.bukkit.plugin;

import java.io.File;

public interface Plugin {

	File getDataFolder();
}
