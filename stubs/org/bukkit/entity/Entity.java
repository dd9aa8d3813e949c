package org.bukkit.entity;

/**
 * Stand-in for Bukkit's Entity; not the real API.
 */
public interface Entity {
}
