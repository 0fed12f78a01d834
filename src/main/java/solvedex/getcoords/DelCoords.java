/*
 * Lets a permitted player delete a saved location by name. It reloads the shared store, finds the
 * first entry whose text before the first '%' equals the given name, removes that entry and saves
 * the store straight away.
 */
package solvedex.getcoords;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class DelCoords implements CommandExecutor {
    private GetCoords plugin;

    public DelCoords(GetCoords plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player) {
            // Permission check
            if (!sender.hasPermission("GetCoords.delcoords") && !sender.isOp()) {
                sender.sendMessage(ChatColor.RED + "You don't have permission to do that!");
                // True here, so Bukkit does not add its usage text after the permission message.
                return true;
            }
            // No location name given, let Bukkit show the usage
            if (args.length == 0) {
                return false;
            }
            String name = args[0];
            // The store is reloaded before its values are read.
            plugin.locations.load();
            ArrayList<String> locations = plugin.locations.getValues();
            if (!locations.isEmpty()) {
                for (String s : locations) {
                    String[] split = s.split("%");
                    // The match is exact and case-sensitive, and only the name part is compared,
                    // never the coordinates.
                    if (name.equals(split[0])) {
                        plugin.locations.remove(s);
                        plugin.locations.save();
                        sender.sendMessage(ChatColor.GREEN + "Location is removed from the list.");
                        // Stopping here means only the first entry with that name is removed, even
                        // if the same name appears twice.
                        break;
                    }
                }
            } else {
                sender.sendMessage(ChatColor.RED + "There are currently no locations in the list.");
            }
            // When the list has entries but none matches the name, no message is sent.
            return true;
        } else {
            return false;
        }
    }
}
