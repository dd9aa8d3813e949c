/*
 * Imitates Bukkit's Command with a name, aliases and an abstract execute. Bukkit keeps the
 * description and usage message it is given, but this stub's constructor drops both.
 */
package org.bukkit.command;

import java.util.List;

/**
 * Stand-in for Bukkit's Command; not the real API.
 */
public abstract class Command {

    private final String name;
    private final List<String> aliases;

    protected Command(String name, String description, String usageMessage, List<String> aliases) {
        this.name = name;
        this.aliases = aliases;
    }

    public abstract boolean execute(CommandSender sender, String commandLabel, String[] args);

    public String getName() {
        return name;
    }

    public List<String> getAliases() {
        return aliases;
    }
}
