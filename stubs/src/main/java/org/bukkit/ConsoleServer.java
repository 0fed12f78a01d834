// Stands in for a Bukkit server: it loads the plug-in that plugin.yml names, lets players
// join and type commands on standard input, and disables the plug-in on stop.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer {
	private final PrintStream out;
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	private final JavaPlugin plugin;

	@SuppressWarnings("unchecked")
	public ConsoleServer(File folder, PrintStream out) throws Exception {
		this.out = out;
		Bukkit.players.clear();
		Map<String, Object> yml;
		try (InputStream in = ConsoleServer.class.getResourceAsStream("/plugin.yml")) {
			yml = new Yaml().load(in);
		}
		Map<String, Map<String, String>> declared = (Map<String, Map<String, String>>) yml.get("commands");
		for (Map.Entry<String, Map<String, String>> e : declared.entrySet()) {
			commands.put(e.getKey(), new PluginCommand(e.getValue().get("usage")));
		}
		String name = (String) yml.get("name");
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(name, new File(folder, "plugins" + File.separator + name), commands);
		plugin.onEnable();
	}

	// Runs one console line, and returns false once the server has stopped
	public boolean run(String line) {
		// Splitting on runs of spaces never yields an empty argument, unlike Bukkit, which splits
		// the command line on single spaces.
		String[] words = line.trim().split(" +");
		if (words[0].equals("stop")) {
			plugin.onDisable();
			return false;
		} else if (words[0].equals("join") && words.length == 5) {
			Location loc = new Location(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
			Bukkit.players.put(words[1], new ConsolePlayer(words[1], loc));
		} else if (words[0].equals("op") && words.length == 2 && Bukkit.players.containsKey(words[1])) {
			((ConsolePlayer) Bukkit.players.get(words[1])).op = true;
		} else if (words.length > 1 && words[1].startsWith("/") && Bukkit.players.containsKey(words[0])) {
			String label = words[1].substring(1);
			PluginCommand command = commands.get(label.toLowerCase());
			if (command == null) {
				out.println("Unknown command: " + label);
			} else {
				command.execute(Bukkit.players.get(words[0]), label, Arrays.copyOfRange(words, 2, words.length));
			}
		} else {
			out.println("Type: join NAME X Y Z, op NAME, NAME /COMMAND ARGS... or stop (players must join first)");
		}
		return true;
	}

	public static void main(String[] args) throws Exception {
		ConsoleServer server = new ConsoleServer(new File("."), System.out);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null) {
			if (!server.run(line)) {
				return;
			}
		}
		server.run("stop");
	}

	// A player whose messages print to the console
	private class ConsolePlayer implements Player {
		private final String name;
		private final Location location;
		private boolean op;

		ConsolePlayer(String name, Location location) {
			this.name = name;
			this.location = location;
		}

		public void sendMessage(String message) {
			out.println("[" + name + "] " + message);
		}

		// Without a permissions plug-in, undeclared permissions go to operators only
		public boolean hasPermission(String permission) {
			// The permission name is ignored, so a permission that plugin.yml declares with
			// another default still goes only to operators, unlike Bukkit, which applies that
			// default.
			return op;
		}

		public boolean isOp() {
			return op;
		}

		public Location getLocation() {
			return location;
		}

		public String getDisplayName() {
			return name;
		}
	}
}
