// Stands in for the Bukkit API: who types a command.
package org.bukkit.command;

public interface CommandSender {
	public void sendMessage(String message);

	public boolean hasPermission(String permission);

	public boolean isOp();
}
