/*
 * Lists every saved location for a player who asks. It reloads the shared store and splits each
 * "name%x%y%z" entry into its four parts. Each entry becomes one chat line, with the name and
 * coordinates in white.
 */
package solvedex.getcoords;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class showlocations implements CommandExecutor  {

    private GetCoords plugin;

    public showlocations(GetCoords plugin)
    {
        this.plugin = plugin;
    }
    public boolean onCommand(CommandSender sender, Command command, String label,
                             String[] args){

        if(sender instanceof Player){

            sender.sendMessage("Here are all the locations provided by the server:");
            // Reloaded so the list is read fresh from the store.
            plugin.locations.load();
            ArrayList<String> locations = this.plugin.locations.getValues();
            for(String s : locations)
            {
                String[] split = s.split("%");
                // split[0] is the name and split[1] to split[3] are X, Y and Z; "spawn%0%70%0"
                // prints "Name: spawn at location X: 0, Y: 70 and Z: 0".
                sender.sendMessage(ChatColor.GRAY + String.format("Name: %s at location %s, Y: %s and Z: %s",ChatColor.WHITE + split[0] + ChatColor.GRAY,ChatColor.WHITE + "X: "+split[1],split[2],split[3]));
            }


            return true;

        }else{
            // The console and other senders that are not players get false.
            return false;
        }
    }
}
