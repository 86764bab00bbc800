// Stand-in server, not the real one: the console start. It starts the server with the plug-in
// from plugin.yml, then runs one action a line from standard input until its end.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;

import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_18_R2.CraftServer;
import org.bukkit.craftbukkit.v1_18_R2.entity.CraftPlayer;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public final class Main {
    private Main() {
    }

    /**
     * The launch options in args are ignored, unlike CraftBukkit's Main, which parses them.
     */
    public static void main(String[] args) throws Exception {
        run(new BufferedReader(new InputStreamReader(System.in)), System.out);
    }

    public static void run(BufferedReader in, PrintStream out) throws Exception {
        CraftServer server = CraftServer.start(out);
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            try {
                handle(server, line, out);
            } catch (RuntimeException e) {
                out.println("error: " + e);
            }
        }
    }

    private static void handle(CraftServer server, String line, PrintStream out) {
        String[] words = line.trim().split(" ");
        if (words[0].isEmpty()) {
            return;
        }
        if (words[0].equals("join")) {
            server.join(words[1], words.length > 2 && words[2].equals("op"));
            return;
        }
        String rest = line.trim().substring(words[0].length()).replaceFirst("^ ", "");
        CraftPlayer player = server.getPlayerExact(words[0]);
        CommandSender sender = words[0].equals("console") ? server.getConsoleSender() : player;
        if (sender == null) {
            out.println("no such sender: " + words[0]);
        } else if (rest.startsWith("/")) {
            server.dispatchCommand(sender, rest.substring(1));
        } else if (rest.startsWith("tab /")) {
            out.println(server.tabComplete(sender, line.substring(line.indexOf("tab /") + 5)));
        } else if (player == null) {
            out.println("only a player can: " + rest);
        } else {
            act(server, player, words, out);
        }
    }

    private static void act(CraftServer server, CraftPlayer player, String[] words, PrintStream out) {
        InventoryView view = player.getOpenInventory();
        switch (words[1]) {
            case "use" -> server.getPluginManager().callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR,
                    player.getInventory().getItem(Integer.parseInt(words[2]))));
            case "put" -> (view == null ? player.getInventory() : view.getTopInventory()).setItem(Integer.parseInt(words[2]),
                    new ItemStack(Material.valueOf(words[3]), words.length > 4 ? Integer.parseInt(words[4]) : 1));
            case "click" -> {
                if (view == null) {
                    out.println(player.getName() + " has no inventory open");
                    return;
                }
                InventoryClickEvent click = new InventoryClickEvent(view, Integer.parseInt(words[2]));
                server.getPluginManager().callEvent(click);
                out.println(player.getName() + " clicked slot " + words[2] + (click.isCancelled() ? ": cancelled" : ": not cancelled"));
            }
            case "close" -> player.closeInventory();
            case "inv" -> {
                if (view != null) {
                    out.println(player.getName() + " has open \"" + view.getTitle() + "\" " + describe(view.getTopInventory()));
                }
                out.println(player.getName() + "'s inventory " + describe(player.getInventory()));
            }
            default -> out.println("unknown action: " + words[1]);
        }
    }

    private static String describe(Inventory inventory) {
        StringBuilder text = new StringBuilder(inventory.getSize() + " slots:");
        for (int i = 0; i < inventory.getSize(); i++) {
            ItemStack item = inventory.getItem(i);
            if (item != null) {
                String name = item.getItemMeta() == null ? null : item.getItemMeta().getDisplayName();
                text.append(" ").append(i).append("=").append(item.getType()).append(" x").append(item.getAmount())
                        .append(name == null ? "" : " \"" + name + "\"");
            }
        }
        return text.toString();
    }
}
