package org.bukkit.command;

/**
 * Stand-in for Bukkit's CommandMap; not the real API.
 */
public interface CommandMap {

    boolean register(String fallbackPrefix, Command command);
}
