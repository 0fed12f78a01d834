/*
 * Sets up the plugin when it starts. It makes a static reference, creates the data folder, loads
 * the locations store from locations.txt and registers the five command executors. The store is
 * saved again when the plugin shuts down.
 */
package solvedex.getcoords;

import solvedex.getcoords.solvedex.getcoords.util.ListStore;

import java.io.File;

import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public final class GetCoords extends JavaPlugin {
	public static Plugin plugin;
	/**
	 * Protected, so the command classes in the same package can use the store directly.
	 */
	protected ListStore locations;
	public void onEnable(){
		// Static plugin instance.
		plugin = this;
		// Console log the plugin is enabled
		getLogger().info("GetCoords 1.2.1 succesfully enabled.");
		// Create data folder.
		String pluginFolder = this.getDataFolder().getAbsolutePath();
		(new File(pluginFolder)).mkdirs();
		// Create listfile.
		this.locations = new ListStore(new File(pluginFolder + File.separator + "locations.txt"));
		// The store is created and loaded before the executors are registered, so no command can
		// find it null.
		this.locations.load();
		// Command initializing.
		this.getCommand("getcoords").setExecutor(new GetCoordsCommand());
		this.getCommand("getcoordsq").setExecutor(new GetCoordsQ());
		this.getCommand("showlocations").setExecutor(new showlocations(this));
		this.getCommand("delcoords").setExecutor(new DelCoords(this));
		this.getCommand("addcoords").setExecutor(new AddCoords(this));
		
	}
	
	/**
	 * The only save on shutdown; locations added since the last save are written here.
	 */
	public void onDisable(){
		// Save the locations list.
		this.locations.save();
		
	}

}
