package org.bukkit.inventory;

/**
 * Stand-in for Bukkit's Inventory; not the real API.
 */
public interface Inventory {
}
