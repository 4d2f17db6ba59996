// Replacement for the recommended-games server: GET /games?page=P&size=S answers {"games": [page P
// of the games in a JSON file], "hasMore": more remain}; an unreadable file or a bad request
// answers 500.
package gameserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class RecommendGamesServer {

    public static HttpServer start(int port, final File gamesFile) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/games", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                int code = 200;
                String body;
                try {
                    int page = 0, size = 0;
                    for (String pair : exchange.getRequestURI().getQuery().split("&")) {
                        String[] kv = pair.split("=");
                        if (kv[0].equals("page")) page = Integer.parseInt(kv[1]);
                        if (kv[0].equals("size")) size = Integer.parseInt(kv[1]);
                    }
                    JSONArray all = new JSONArray(new String(Files.readAllBytes(gamesFile.toPath()), StandardCharsets.UTF_8));
                    JSONArray games = new JSONArray();
                    for (int i = (page - 1) * size; i < Math.min(all.length(), page * size); i++) {
                        games.put(all.get(i));
                    }
                    body = new JSONObject().put("games", games).put("hasMore", page * size < all.length()).toString();
                } catch (Exception e) {
                    code = 500;
                    body = String.valueOf(e);
                }
                byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(code, bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("recommended games on http://127.0.0.1:" + args[0] + "/games from " + args[1]);
    }
}
