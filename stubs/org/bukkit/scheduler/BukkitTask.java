package org.bukkit.scheduler;

/**
 * Stand-in for Bukkit's BukkitTask; not the real API.
 */
public interface BukkitTask {
}
