package org.bukkit.entity;

/**
 * Stand-in for Bukkit's Player; not the real API.
 */
public interface Player {
}
