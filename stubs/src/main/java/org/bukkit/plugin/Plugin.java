// Stands in for the Bukkit API: a plug-in.
package org.bukkit.plugin;

import java.io.File;
import java.util.logging.Logger;

public interface Plugin {
	public Logger getLogger();

	public File getDataFolder();

	public void onEnable();

	public void onDisable();
}
