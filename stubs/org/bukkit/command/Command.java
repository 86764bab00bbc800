// Stand-in for the Bukkit API, not the real server: a named command with its usage text.
package org.bukkit.command;

import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public abstract class Command {
    private final String name;
    protected String usageMessage;

    protected Command(String name, String usageMessage) {
        this.name = name;
        this.usageMessage = usageMessage == null ? "" : usageMessage;
    }

    public String getName() {
        return name;
    }

    public abstract boolean execute(CommandSender sender, String label, String[] args);

    /** Without a completer of its own, a command offers the online players' names. */
    public List<String> tabComplete(CommandSender sender, String alias, String[] args) {
        // With no arguments every name is offered; Bukkit gives none.
        String last = args.length == 0 ? "" : args[args.length - 1].toLowerCase(Locale.ROOT);
        return Bukkit.getOnlinePlayers().stream().map(Player::getName)
                .filter(name -> name.toLowerCase(Locale.ROOT).startsWith(last))
                .sorted(String.CASE_INSENSITIVE_ORDER).collect(Collectors.toList());
    }
}
