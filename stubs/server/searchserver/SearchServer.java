package searchserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the search server that LibJni.getHost() names, which can't be had here.
 * GET /search?key=K&page=P (P from 1): a JSON array of the shares in shares.tsv beside this file
 * whose tag contains K, ignoring case, PAGE_SIZE a page, [] past the end; 400 without a key or
 * with a page below 1. Listens on the port of the setting MOVIEEYES_HOST.
 */
public class SearchServer implements HttpHandler {

    static final int PAGE_SIZE = 5;

    /**
     * Each line: tag, author, authorUrl, url, date (ms since 1970), tab-separated.
     */
    final List<String> shares;

    SearchServer() throws IOException {
        shares = Files.readAllLines(Paths.get("stubs/server/searchserver/shares.tsv"), StandardCharsets.UTF_8);
    }

    public static HttpServer start() throws IOException {
        int port = URI.create(System.getenv("MOVIEEYES_HOST")).getPort();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/search", new SearchServer());
        server.start();
        return server;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String key = params.get("key");
        int page;
        try {
            page = Integer.parseInt(params.getOrDefault("page", "1"));
        } catch (NumberFormatException e) {
            page = 0;
        }
        if (key == null || page < 1) {
            send(exchange, 400, "key and a page from 1 are needed");
            return;
        }
        StringBuilder json = new StringBuilder("[");
        int match = 0;
        for (String line : shares) {
            String[] share = line.split("\t");
            if (!share[0].toLowerCase(Locale.ROOT).contains(key.toLowerCase(Locale.ROOT))) {
                continue;
            }
            if (match / PAGE_SIZE == page - 1) {
                json.append(json.length() > 1 ? "," : "")
                        .append("{\"tag\":").append(quote(share[0]))
                        .append(",\"author\":").append(quote(share[1]))
                        .append(",\"authorUrl\":").append(quote(share[2]))
                        .append(",\"url\":").append(quote(share[3]))
                        .append(",\"date\":").append(Long.parseLong(share[4])).append('}');
            }
            match++;
        }
        send(exchange, 200, json.append(']').toString());
    }

    static String quote(String value) {
        return '"' + value.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }

    static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type",
                status == 200 ? "application/json; charset=utf-8" : "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
