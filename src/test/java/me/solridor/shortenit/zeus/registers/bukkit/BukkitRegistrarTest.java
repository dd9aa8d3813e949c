package me.solridor.shortenit.zeus.registers.bukkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import me.solridor.shortenit.TestSender;
import me.solridor.shortenit.zeus.annotations.Command;
import me.solridor.shortenit.zeus.annotations.SubCommand;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.junit.Test;

import standin.MinecraftServer;

public class BukkitRegistrarTest {

    private final List<String> calls = new ArrayList<>();
    private final MinecraftServer server = new MinecraftServer();
    private final TestSender sender = new TestSender(true);

    {
        Bukkit.setServer(server);
    }

    @Command(name = "greet", aliases = "hi", permission = "test.greet", usage = "§c/<command> <name>",
            minArgs = 1, maxArgs = 2)
    public void greet(CommandSender sender, String[] args) {
        calls.add("greet " + String.join(" ", args));
    }

    @SubCommand(parent = "greet", aliases = "w")
    public void wave(CommandSender sender, String[] args) {
        calls.add("wave " + String.join(" ", args));
    }

    @Command(name = "broken")
    public void broken(String[] args) {
    }

    @Test
    public void commandsAndSubCommandsAreDispatched() {
        // Only "greet" is registered, with wave as its sub-command.
        new BukkitRegistrar().registerCommand(getClass(), "greet", this);
        // Alias "hi" with a leading slash and one argument, within 1..2.
        assertTrue(server.dispatch(sender, "/hi Bob"));
        // "W" matches alias "w"; wave receives three arguments although greet allows two, because
        // sub-commands skip the count check.
        assertTrue(server.dispatch(sender, "greet W a b c"));
        assertEquals(List.of("greet Bob", "wave a b c"), calls);
    }

    @Test
    public void refusals() throws Exception {
        // broken fails check because it takes only String[], so it is never registered, and its
        // dispatch below returns false.
        new BukkitRegistrar().registerAll(getClass(), this);
        TestSender stranger = new TestSender(false);
        // The stranger lacks test.greet and is refused before any argument check.
        server.dispatch(stranger, "greet Bob");
        // Zero arguments is below minArgs 1; the next line's three are above maxArgs 2. Each usage
        // message uses the typed label, "/hi" or "/greet".
        server.dispatch(sender, "hi");
        server.dispatch(sender, "greet a b c");
        assertFalse(server.dispatch(sender, "broken"));
        assertTrue(stranger.next().startsWith("§c"));
        assertEquals("§c/hi <name>", sender.next());
        assertEquals("§c/greet <name>", sender.next());
        // No handler ran for any refused call.
        assertEquals(List.of(), calls);
    }
}
