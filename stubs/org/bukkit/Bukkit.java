package org.bukkit;

/**
 * Stand-in for Bukkit's Bukkit class, which holds the running server; not the real API.
 */
public final class Bukkit {

    private static Server server;

    public static Server getServer() {
        return server;
    }

    public static void setServer(Server server) {
        // Replaces any server already set, unlike Bukkit, which refuses.
        Bukkit.server = server;
    }
}
