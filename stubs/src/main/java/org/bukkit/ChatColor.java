// Stands in for the Bukkit API: the chat colours that GetCoords uses.
package org.bukkit;

public enum ChatColor {
	GREEN('a'), GRAY('7'), RED('c'), WHITE('f');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	// The text of a colour is its colour code
	public String toString() {
		return "\u00A7" + code;
	}
}
