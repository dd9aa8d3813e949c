package me.solridor.shortenit;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.bukkit.command.CommandSender;

/**
 * A command sender keeping the messages it is sent, holding every permission or none
 */
public class TestSender extends LinkedBlockingQueue<String> implements CommandSender {

    private final boolean permitted;

    public TestSender(boolean permitted) {
        this.permitted = permitted;
    }

    @Override
    public void sendMessage(String message) {
        add(message);
    }

    @Override
    public boolean hasPermission(String name) {
        return permitted;
    }

    public String next() throws InterruptedException {
        // Waits up to 10 seconds, then gives null, so replies sent from another thread are still
        // caught.
        return poll(10, TimeUnit.SECONDS);
    }
}
