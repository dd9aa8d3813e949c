package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

/**
 * Stand-in for Bukkit's BukkitRunnable; not the real API.
 */
public abstract class BukkitRunnable implements Runnable {

    /**
     * Runs this task on a thread of its own, off the calling thread
     */
    public BukkitTask runTaskAsynchronously(Plugin plugin) {
        // Starts a new thread each call; Bukkit throws if already scheduled.
        new Thread(this).start();
        return new BukkitTask() {
        };
    }
}
