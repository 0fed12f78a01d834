/*
 * Shows a permitted player the rounded coordinates of another online player. Unlike /getcoords, it
 * sends no message to that player. It needs exactly one argument, the player's full name.
 */
package solvedex.getcoords;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GetCoordsQ implements CommandExecutor {
		public boolean onCommand(CommandSender sender, Command command, String label, 
			String[] args){
			if(sender instanceof Player){
				// Permissions check
				if(!sender.hasPermission("GetCoords.quiet") && !sender.isOp()) {
					sender.sendMessage(ChatColor.RED + "You don't have permissions to use that command!");
					// True, so Bukkit does not also print usage after the permission message.
					return true;
				}
				// A count of 0 prints usage, more than 1 is rejected, and exactly 1 is treated as
				// a player name.
				int amountofargs = args.length;
				if(amountofargs == 0){
					sender.sendMessage(ChatColor.GREEN + "Usage: /GetCoordsQ playername to get a player's coords without making noise.");
				} else if (amountofargs > 1){
					//Too many args, we only need playername
					sender.sendMessage(ChatColor.RED + "You entered more than one word. Please try again.");
				} else {
					//We need to get the player
					Player p2 = Bukkit.getPlayerExact(args[0]);
					// getPlayerExact matches only the whole name, so a partial name gives null;
					// this second lookup gets the same result that p2 holds.
					if(Bukkit.getPlayerExact(args[0]) == null){
						//Player couldn't be found.
						sender.sendMessage(ChatColor.RED + "That player could not be found.");
					}else{
						//Player is now set to args[0], so we proceed.
						sender.sendMessage("Quietly got the location of " + p2.getDisplayName());
						//name + coords
						sender.sendMessage(p2.getDisplayName() + ChatColor.GRAY+ "'s coords");
						Location loc = p2.getLocation();
						// Math.round gives a long; an X of -0.6 shows as -1 and 10.5 shows as 11.
						sender.sendMessage(ChatColor.GRAY + "X: " + Math.round(loc.getX()));
						sender.sendMessage(ChatColor.GRAY + "Y: " + Math.round(loc.getY()));
						sender.sendMessage(ChatColor.GRAY + "Z: " + Math.round(loc.getZ()));
									

					}
				}
				
				
				
				
			}
			// True for every sender; senders that are not players, such as the console, get no
			// message at all.
			return true;
	}

}
