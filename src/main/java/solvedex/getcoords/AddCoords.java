/*
 * Lets a player save a named location, either at their own position rounded to whole blocks or at
 * three coordinates they type in. Each location is added to the plugin's shared locations store as
 * one "name%x%y%z" string, which DelCoords and showlocations later split on '%'. Nothing is saved
 * to disk here; GetCoords saves the store when the plugin is disabled.
 */
package solvedex.getcoords;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class AddCoords implements CommandExecutor {
	private GetCoords plugin;
	public AddCoords(GetCoords plugin)
	{
		this.plugin = plugin;
	}
	public boolean onCommand(CommandSender sender, Command command, String label, 
			String[] args){
			if(sender instanceof Player){
				//Permission Check.
				if(!sender.hasPermission("GetCoords.addcoords") && !sender.isOp()) {
					// Returning false makes Bukkit print the command's usage text instead of a
					// permission message.
					return false;
				}
				// The argument count picks the branch: 0 prints usage, 2 is the "here" form, 1 or
				// 3 are too few, more than 4 are too many, and exactly 4 is the typed-coordinates
				// form.
				int amountofargs = args.length;
				if(amountofargs == 0){
					//"/AddCoords name X Y Z" or "/AddCoords here name" will be accepted.
					sender.sendMessage(ChatColor.GREEN + "Usage: /AddCoords "+ChatColor.GRAY+"name X Y Z or /AddCoords here Name");
				}
				else if(amountofargs == 2){
					// "/AddCoords here name" will be accepted.
					if(args[0].equals("here")){
						String name = args[1];
						Player p = (Player) sender;
						Location loc = p.getLocation();
						// Math.round gives a long, which is cast to int; a position of -12.5
						// rounds to -12 and 10.5 rounds to 11.
						int posx = (int) Math.round(loc.getX());
						int posy = (int) Math.round(loc.getY());
						int posz = (int) Math.round(loc.getZ());
						sender.sendMessage(ChatColor.GREEN + String.format("Adding new location %s at %s %s %s.", name,posx,posy,posz));
						// Stored as, for example, "home%10%64%-3", the same layout the list and
						// delete commands read back.
						plugin.locations.add(name+"%"+posx+"%"+posy+"%"+posz);
						
					}else{
						sender.sendMessage(ChatColor.RED + "You are missing one or more of the arguments needed for this command!");
						sender.sendMessage(ChatColor.GREEN + "Usage: /AddCoords "+ChatColor.GRAY+"name X Y Z or /AddCoords here Name");
					}
				} else if (amountofargs < 4){
					sender.sendMessage(ChatColor.RED + "You are missing one or more of the arguments needed for this command!");
					sender.sendMessage(ChatColor.GREEN + "Usage: /AddCoords "+ChatColor.GRAY+"name X Y Z or /AddCoords here Name");
				}else if(amountofargs > 4){
					sender.sendMessage(ChatColor.RED + "You have provided too many arguments for this command!");
					sender.sendMessage(ChatColor.GREEN + "Usage: /AddCoords "+ChatColor.GRAY+"name X Y Z or /AddCoords here Name");
				}else {
					// All three numbers are parsed before anything is added, so a bad value in any
					// position adds nothing.
					try{
						int posx = Integer.parseInt(args[1]);
						int posy = Integer.parseInt(args[2]);
						int posz = Integer.parseInt(args[3]);
						String name = args[0];
						sender.sendMessage(ChatColor.GREEN + String.format("Adding new location %s at %s %s %s.", name,posx,posy,posz));
						plugin.locations.add(name+"%"+posx+"%"+posy+"%"+posz);
						}catch (NumberFormatException ex){
						//Not a number
						sender.sendMessage(ChatColor.RED + "One of your coords doesn't contain a number, try again!");
						sender.sendMessage(ChatColor.GREEN + "Usage: /AddCoords "+ChatColor.GRAY+"name X Y Z or /AddCoords here Name");
						}
				}
				// True after every handled case, so Bukkit does not print usage on top of the
				// messages already sent.
				return true;
				}else{
					// Senders that are not players, such as the console, get false.
					return false;
				}
			}

	}
