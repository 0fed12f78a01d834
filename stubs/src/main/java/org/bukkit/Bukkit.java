// Stands in for the Bukkit API: the server's online players.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

public final class Bukkit {
	// Filled by the ConsoleServer
	static final Map<String, Player> players = new HashMap<String, Player>();

	/**
	 * Case-sensitive here, unlike Bukkit, which ignores case.
	 */
	public static Player getPlayerExact(String name) {
		return players.get(name);
	}
}
