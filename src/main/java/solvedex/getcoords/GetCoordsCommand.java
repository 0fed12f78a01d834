package solvedex.getcoords;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Looks up an online player by exact name and shows their rounded coordinates to the sender, and
 * tells that player who asked.
 */
public class GetCoordsCommand implements CommandExecutor {
	public boolean onCommand(CommandSender sender, Command command, String label, 
			String[] args){
			if(sender instanceof Player){
				int amountofargs = args.length;
				if(amountofargs == 0){
					//We want to have the command's arguments after the command, so for example: /GetCoords Aatrox
					sender.sendMessage(ChatColor.GREEN + "Usage: /GetCoords playername to get a player's coords.");
				} else if (amountofargs > 1){
					//Too many args, we only need playername
					sender.sendMessage(ChatColor.RED + "You entered more than one word. Please try again.");
				} else {
					//We need to get the player
					Player p2 = Bukkit.getPlayerExact(args[0]);
					// getPlayerExact matches the full name only and gives null for unknown or
					// offline players.
					if(Bukkit.getPlayerExact(args[0]) == null){
						//Player couldn't be found.
						sender.sendMessage(ChatColor.RED + "That player could not be found.");
					}else{
						//Proper feedback. Player knows the sender asked for their coords
						p2.sendMessage(ChatColor.GRAY + "Player " + ((Player) sender).getDisplayName() + ChatColor.GRAY + " used /GetCoords to get your coordinates!");
						//name + coords
						sender.sendMessage(p2.getDisplayName() + ChatColor.GRAY+ "'s coords");
						Location loc = p2.getLocation();
						// Math.round returns a long with halves going up, so -12.5 shows as -12.
						sender.sendMessage(ChatColor.GRAY + "X: " + Math.round(loc.getX()));
						sender.sendMessage(ChatColor.GRAY + "Y: " + Math.round(loc.getY()));
						sender.sendMessage(ChatColor.GRAY + "Z: " + Math.round(loc.getZ()));
									

					}
				}
				
				
				
				
			}
			// Always returns true, so a console sender gets no reply and no usage text.
			return true;
	}
}
