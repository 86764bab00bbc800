// Stand-in for the Bukkit API, not the real server: a command from plugin.yml, run by the
// executor its plug-in sets; a false result shows the usage.
package org.bukkit.command;

import java.util.List;

import org.bukkit.plugin.Plugin;

public final class PluginCommand extends Command {
    private final Plugin owningPlugin;
    /**
     * Null until setExecutor is called; Bukkit starts it as the owning plug-in.
     */
    private CommandExecutor executor;
    private TabCompleter completer;

    public PluginCommand(String name, String usageMessage, Plugin owner) {
        super(name, usageMessage);
        this.owningPlugin = owner;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public void setTabCompleter(TabCompleter completer) {
        this.completer = completer;
    }

    @Override
    public boolean execute(CommandSender sender, String label, String[] args) {
        // Bukkit throws CommandException for a disabled plug-in instead.
        if (!owningPlugin.isEnabled()) {
            sender.sendMessage("Cannot execute command '" + label + "' in plugin " + owningPlugin.getName()
                    + " - plugin is disabled.");
            return true;
        }
        boolean success = executor.onCommand(sender, this, label, args);
        if (!success && !usageMessage.isEmpty()) {
            for (String line : usageMessage.replace("<command>", label).split("\n")) {
                sender.sendMessage(line);
            }
        }
        return success;
    }

    @Override
    public List<String> tabComplete(CommandSender sender, String alias, String[] args) {
        // When the completer gives null, Bukkit next asks an executor that is a TabCompleter.
        List<String> completions = completer == null ? null : completer.onTabComplete(sender, this, alias, args);
        return completions == null ? super.tabComplete(sender, alias, args) : completions;
    }
}
