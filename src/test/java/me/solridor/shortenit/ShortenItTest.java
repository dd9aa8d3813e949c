package me.solridor.shortenit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

import com.sun.net.httpserver.HttpServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.MinecraftServer;
import standin.UrlShortener;

public class ShortenItTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void shortensThroughTheService() throws Exception {
        HttpServer service = UrlShortener.start(0);
        System.setProperty("shortenit.google.url",
                "http://localhost:" + service.getAddress().getPort() + "/urlshortener/v1/url");
        MinecraftServer server = new MinecraftServer();
        ShortenIt plugin = (ShortenIt) server.enable(folder.getRoot());
        assertEquals("{\"shorten-type\":\"GOOGLE\"}",
                Files.readString(new File(folder.getRoot(), "ShortenIt/config.json").toPath()));

        TestSender sender = new TestSender(true);
        server.dispatch(sender, "/shorten https://example.com/a/long/path?x=1");
        // next waits up to ten seconds for a message to reach the sender's queue.
        String reply = sender.next();
        assertTrue(reply, reply.startsWith("§aShortened URL: §f"));
        // 19 is the length of "§aShortened URL: §f", leaving just the short URL.
        HttpURLConnection connection = (HttpURLConnection) new URL(reply.substring(19)).openConnection();
        // Redirects are not followed, so the 301 and its Location header are seen directly.
        connection.setInstanceFollowRedirects(false);
        assertEquals(301, connection.getResponseCode());
        assertEquals("https://example.com/a/long/path?x=1", connection.getHeaderField("Location"));

        // This changes the plug-in's in-memory config, not the file, and the next command is
        // expected to see it.
        plugin.config.set("shorten-type", "bitly");
        server.dispatch(sender, "shrtn http://example.org/other");
        assertEquals("§cUnknown shorten type: bitly", sender.next());
        service.stop(0);
    }
}
