package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandMap;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Stand-in for a Minecraft server running Bukkit plug-ins; not the real server. It enables the
 * plug-in that plugin.yml names, then dispatches each line of standard input as a command from
 * itself, the console, which holds every permission and prints each message sent to it.
 */
public class MinecraftServer implements Server, CommandMap, CommandSender {

    private final Map<String, Command> commands = new HashMap<>();

    public static void main(String[] args) throws Exception {
        MinecraftServer server = new MinecraftServer();
        server.enable(new File("plugins"));
        BufferedReader reader = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = reader.readLine()) != null; ) {
            if (!server.dispatch(server, line)) {
                server.sendMessage("Unknown command: " + line);
            }
        }
    }

    /**
     * Creates and enables the plug-in that plugin.yml names, its data folder in the plugins folder
     */
    public JavaPlugin enable(File plugins) throws Exception {
        Bukkit.setServer(this);
        Properties description = new Properties();
        description.load(getClass().getResourceAsStream("/plugin.yml"));
        plugins.mkdirs();
        JavaPlugin.nextDataFolder = new File(plugins, description.getProperty("name"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main")).getConstructor().newInstance();
        plugin.onEnable();
        return plugin;
    }

    /**
     * Runs a command line, a leading / allowed; false when no command has its label
     */
    public boolean dispatch(CommandSender sender, String commandLine) {
        String[] words = commandLine.replaceFirst("^/", "").split(" ");
        Command command = commands.get(words[0].toLowerCase());
        return command != null && command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    @Override
    public boolean register(String fallbackPrefix, Command command) {
        // fallbackPrefix is ignored and an existing label is overwritten. Bukkit also registers
        // prefix:name and keeps a taken label's first owner.
        commands.put(command.getName().toLowerCase(), command);
        command.getAliases().forEach(alias -> commands.put(alias.toLowerCase(), command));
        return true;
    }

    @Override
    public CommandMap getCommandMap() {
        return this;
    }

    @Override
    public void sendMessage(String message) {
        System.out.println(message);
    }

    @Override
    public boolean hasPermission(String name) {
        return true;
    }
}
