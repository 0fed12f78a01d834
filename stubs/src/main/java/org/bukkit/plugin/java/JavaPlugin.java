// Stands in for the Bukkit API: a plug-in that the server loads from its plugin.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	private Logger logger;
	private File dataFolder;
	private Map<String, PluginCommand> commands;

	// Called by the server before onEnable
	public final void init(String name, File dataFolder, Map<String, PluginCommand> commands) {
		this.logger = Logger.getLogger(name);
		this.dataFolder = dataFolder;
		this.commands = commands;
	}

	public Logger getLogger() {
		return logger;
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	// The command that plugin.yml declares, else null
	public PluginCommand getCommand(String name) {
		// Unlike Bukkit, the name is not lower-cased first.
		return commands.get(name);
	}
}
