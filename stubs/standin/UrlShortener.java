package standin;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.simple.JSONObject;
import org.json.simple.JSONValue;
import org.json.simple.parser.JSONParser;

/**
 * Stand-in for the shut-down URL shortening web API that ShortenType.GOOGLE names; not the real
 * service. A POST of {"longUrl": ...} to /urlshortener/v1/url stores the long URL under a new
 * short code and answers the API's resource; a GET of the short URL redirects to the long one.
 */
public class UrlShortener {

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
    }

    /**
     * Starts the service on localhost at the given port, 0 for a free one
     */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        String base = "http://localhost:" + server.getAddress().getPort() + "/";
        // Short URLs live only in this process's memory and are gone once it stops.
        Map<String, String> urls = new HashMap<>();
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            if (exchange.getRequestMethod().equals("POST") && path.equals("/urlshortener/v1/url")) {
                Object longUrl = null;
                try {
                    longUrl = ((JSONObject) new JSONParser().parse(new InputStreamReader(exchange.getRequestBody(), "UTF-8"))).get("longUrl");
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                if (!(longUrl instanceof String)) {
                    reply(exchange, 400, "");
                    return;
                }
                String id = base + Integer.toString(urls.size(), 36);
                urls.put(id, (String) longUrl);
                reply(exchange, 200, "{\n \"kind\": \"urlshortener#url\",\n \"id\": " + JSONValue.toJSONString(id)
                        + ",\n \"longUrl\": " + JSONValue.toJSONString(longUrl) + "\n}\n");
            } else if (urls.containsKey(base + path.substring(1))) {
                exchange.getResponseHeaders().set("Location", urls.get(base + path.substring(1)));
                reply(exchange, 301, "");
            } else {
                reply(exchange, 404, "");
            }
        });
        server.start();
        return server;
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes("UTF-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
