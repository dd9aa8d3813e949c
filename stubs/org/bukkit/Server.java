package org.bukkit;

import org.bukkit.command.CommandMap;

/**
 * Stand-in for Bukkit's Server, with the command map that Paper's API hands out; not the real API.
 */
public interface Server {

    CommandMap getCommandMap();
}
