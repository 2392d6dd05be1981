// Stand-in for a Bukkit server: its online players and plug-in manager, and a main that loads one
// plug-in through its plugin.yml and reads console lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final Map<String, Player> players = new LinkedHashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Command> commands = new HashMap<>();

	/**
	 * This matches the whole name, ignoring case; Bukkit's getPlayer also accepts a unique name
	 * prefix.
	 */
	public Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	public Collection<? extends Player> getOnlinePlayers() {
		return players.values();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public static void main(String[] args) throws Exception {
		run(new File(args[0]), new File("plugins"), new BufferedReader(new InputStreamReader(System.in)));
	}

	/** Runs the plug-in in a jar or classes folder on these console lines. */
	public static void run(File pluginFile, File pluginsFolder, BufferedReader console) throws Exception {
		Server server = new Server();
		Bukkit.setServer(server);
		URLClassLoader loader = new URLClassLoader(new URL[] {pluginFile.toURI().toURL()}, Server.class.getClassLoader());
		Map<String, Object> description = new Yaml().load(loader.findResource("plugin.yml").openStream());
		((Map<String, Map<String, String>>) description.get("commands"))
				.forEach((name, properties) -> server.commands.put(name, new Command(name, properties.get("usage"))));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(new File(pluginsFolder, (String) description.get("name")), server.commands);
		plugin.onEnable();
		for (String line = console.readLine(); line != null && !line.equals("stop"); line = console.readLine()) {
			server.handle(line.split(" "));
		}
		plugin.onDisable();
	}

	/**
	 * Console words are "join name perms…", "perm name perm", "put name slot type amount" and
	 * "quit name". Any other line is a command, sent by the console when its first word starts
	 * with /, otherwise by the named player.
	 */
	private void handle(String[] words) throws ReflectiveOperationException {
		if (words[0].equals("join")) {
			Player player = new Player(words[1]);
			Arrays.asList(words).subList(2, words.length).forEach(player::addPermission);
			players.put(words[1].toLowerCase(), player);
			pluginManager.callEvent(new PlayerJoinEvent(player));
		} else if (words[0].equals("perm")) {
			getPlayer(words[1]).addPermission(words[2]);
		} else if (words[0].equals("put")) {
			getPlayer(words[1]).getOpenInventory().setItem(Integer.parseInt(words[2]), new ItemStack(words[3], Integer.parseInt(words[4])));
		} else if (words[0].equals("quit")) {
			pluginManager.callEvent(new PlayerQuitEvent(getPlayer(words[1])));
			players.remove(words[1].toLowerCase());
		} else {
			int at = words[0].startsWith("/") ? 0 : 1;
			CommandSender sender = at == 0 ? Bukkit.getConsoleSender() : getPlayer(words[0]);
			String label = words[at].substring(1);
			Command command = commands.get(label);
			if (command == null) {
				sender.sendMessage("Unknown command. Type \"/help\" for help.");
			} else {
				command.execute(sender, label, Arrays.copyOfRange(words, at + 1, words.length));
			}
		}
	}
}
