/*
 * Handles the /backpack command and its tab completion. "give <player>" and "reload" work from any
 * sender with the matching permission, while "get" needs a player sender. Every backpack item
 * comes from the shared DataManager instance. Reload re-runs DataManager's init and repeats the
 * enable-time size check, which can disable the plugin. Tab completion offers only what the sender
 * is allowed to use: the subcommands, and for give the online player names.
 */
package me.skill.backpack.commands;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import me.skill.backpack.main.BackPack;
import me.skill.backpack.utils.DataManager;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class CMD_BackPack implements CommandExecutor, TabCompleter {

    @Override
    public @Nullable List<String> onTabComplete(CommandSender sender, Command command, String label, String[] args) {
        // Completion answers only for the backpack command; any other command gets null, leaving
        // completion to the server's default.
        if(command.getName().equalsIgnoreCase("backpack")) {
            List<String> tab = new ArrayList<>();
            List<String> list = new ArrayList<>();
            // The first argument is matched against the permitted subcommands only, so a sender
            // with no backpack permissions gets an empty list rather than null.
            if(args.length == 1) {
                if(sender.hasPermission("sd.backpack.give"))
                    list.add("give");
                if(sender.hasPermission("sd.backpack.reload"))
                    list.add("reload");
                if(sender.hasPermission("sd.backpack.get"))
                    list.add("get");
                // Case-insensitive prefix filter: typing "G" keeps both "give" and "get", while
                // "re" keeps only "reload".
                for(String tabs : list) {
                    if(tabs.toLowerCase().startsWith(args[0].toLowerCase()))
                        tab.add(tabs);
                }
                return tab;
            } else if (args.length == 2 && args[0].equalsIgnoreCase("give")
                    && sender.hasPermission("sd.backpack.give")){
                // The give permission is checked again here, so player names are never suggested
                // to someone who cannot give.
                for (Player player: Bukkit.getOnlinePlayers()){
                    list.add(player.getName());
                }
                for(String tabs : list) {
                    if(tabs.toLowerCase().startsWith(args[1].toLowerCase()))
                        tab.add(tabs);
                }
                return tab;
            }
            else
                return null;
        }
        return null;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        // The give permission is checked before the subcommand name. Any two-argument command from
        // a sender without that permission gets the permission message, even if it is not "give".
        if (args.length == 2) {
            if(!sender.hasPermission("sd.backpack.give")) {
                sender.sendMessage("You don't have permission to do that");
                return true;
            }
            // Compared case-sensitively, unlike "reload", so "GIVE" falls through to the player
            // check and the usage text.
            if (args[0].equals("give")) {
                if(Bukkit.getPlayer(args[1]) == null) {
                    sender.sendMessage("This player is not online");
                    return true;
                }
                Player target = Bukkit.getPlayer(args[1]);
                // firstEmpty returns -1 when no slot is empty; the give is then refused rather
                // than letting addItem drop the backpack silently.
                if(target.getInventory().firstEmpty() == -1) {
                    sender.sendMessage("This player has no inventory space.");
                    return true;
                }
                target.getInventory().addItem(DataManager.getDataManager().getBackpack());
                target.sendMessage("You received a backpack");
                sender.sendMessage("You gave " + target.getName() + " a backpack");
                return true;
            }
        } else if(args.length == 1 && args[0].equalsIgnoreCase("reload")) {
            if(!sender.hasPermission("sd.backpack.reload")) {
                sender.sendMessage("You don't have permission to do that");
                return true;
            }
            // The confirmation is sent before init runs, so it appears even when the size check
            // below then fails.
            sender.sendMessage("§7Config has been reloaded");
            DataManager.getDataManager().init();
            // The same size check as at enable, since a reloaded size is used by every later open.
            if(DataManager.getDataManager().getSize() % 9 != 0) {
                sender.sendMessage("§cInvalid inventory size");
                Bukkit.getPluginManager().disablePlugin(BackPack.getPlugin(BackPack.class));
            }
            return true;
        }

        // Reached for "get", a two-argument command other than give, and every other argument
        // count; all of them need a player.
        if (!(sender instanceof Player)) {
            sender.sendMessage("Only players can use this command!");
            return true;
        }

        Player p = ((Player) sender).getPlayer();
        // Unlike give, get does not check for free space; with a full inventory the addItem call
        // fails to place the item.
        if (args.length == 1 && args[0].equals("get")) {
            if (p.hasPermission("sd.backpack.get")) {
                p.getInventory().addItem(DataManager.getDataManager().getBackpack());
            } else
                p.sendMessage("You don't have permission to do that");
            return true;
        }
        // Returning false makes the server print the command's usage text.
        return false;
    }

    /**
     * Prints one usage line for each subcommand the sender holds the permission for, so a sender
     * without permissions sees only the header.
     */
    public void sendHelp(CommandSender sender) {
        sender.sendMessage("§7Usage:");
        if(sender.hasPermission("sd.backpack.get"))
            sender.sendMessage(" §8- §a/backpack get §8- §7Get a backpack");
        if(sender.hasPermission("sd.backpack.give"))
            sender.sendMessage(" §8- §a/backpack give <playername> §8- §7Give a player a backpack");
        if(sender.hasPermission("sd.backpack.reload"))
            sender.sendMessage(" §8- §a/backpack reload §8- §7Reload the config");
    }


}
