/*
 * Handles the shorten command by reading the service name from the plugin's JSON config and
 * checking it against the ShortenType constants. For GOOGLE it posts the given URL to that
 * endpoint on an async task, then sends the reply's "id" field back to the sender as the shortened
 * URL. Any exception thrown on the calling thread is caught and reported in chat.
 */
package me.solridor.shortenit;

import java.util.Arrays;
import java.util.HashMap;

import me.solridor.shortenit.utils.HttpClient;
import me.solridor.shortenit.utils.ShortenType;
import me.solridor.shortenit.zeus.annotations.Command;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class CommandHandler{

    /**
     * The annotation declares exactly one argument, and args[0] below relies on that.
     */
    @Command(name = "shorten", aliases = "shrtn",
            permission = "shortenit.shorten",
            usage = "§c/<command> <long url>",
            maxArgs = 1, minArgs = 1,
            desc = "Shorten a long url!"
    )
    public void handleCommand(CommandSender sender, String[] args){
        try {
            String shorten_type = (String) ShortenIt.getPlugin(ShortenIt.class).config.get("shorten-type");
            // The configured name is upper-cased before the comparison, so "google" in the config
            // matches GOOGLE.
            if (Arrays.stream(ShortenType.values()).noneMatch(type -> type.name().equals(shorten_type.toUpperCase()))) {
                sender.sendMessage("§cUnknown shorten type: " + shorten_type);
            } else {
                String url = args[0];
                if(shorten_type.equalsIgnoreCase("GOOGLE")){
                    final HttpClient google = new HttpClient(ShortenType.GOOGLE.getUrl());
                    HashMap<String, String> data = new HashMap<>();
                    // The request body becomes {"longUrl": <url>}, and the message below shows the
                    // reply's "id" field as the result.
                    data.put("longUrl", url);

                    // The HTTP call runs off the server's main thread, so exceptions inside run()
                    // never reach the outer catch.
                    new BukkitRunnable(){
                        @Override
                        public void run() {
                            String json = google.makePostRequest(data);
                            // makePostRequest returns null when sending the request or reading the
                            // reply throws.
                            if(json == null){
                                sender.sendMessage("§cCould not shorten the URL!");
                                return;
                            }
                            if(sender instanceof Player){
                                sender.sendMessage("§aShortened URL: §f"+google.getValue(json, "id"));
                            }else{
                                sender.sendMessage("§aShortened URL: §f"+google.getValue(json, "id"));
                            }
                        }
                    }.runTaskAsynchronously(ShortenIt.getPlugin(ShortenIt.class));
                }
            }
        }catch(Exception ex){
            ex.printStackTrace();
            // Any failure, including a missing config value, is reported to the sender with the
            // exception message.
            sender.sendMessage("§cAn error has occurred!\nPlease send this message to the author along with the stacktrace(Found in console):\n " + ex.getMessage());
        }
    }
}
