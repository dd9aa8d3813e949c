package org.bukkit.inventory;

/**
 * Stand-in for Bukkit's ItemStack; not the real API.
 */
public class ItemStack {
}
