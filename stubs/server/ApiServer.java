package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.Map;

/**
 * Stand-in for the app's API server, on loopback. GET api/menu?branchId=&currencyId=&hash= answers
 * 403 unless hash is the lower-case hex SHA-256 of "branchId+mobileApps+currencyId", 404 when
 * data/branch-ID.json does not exist, else that file. It also serves remote-config (data/remote-
 * config.json), images/NAME (data/NAME) and page/NAME (a small HTML page). "{base}" in the data
 * files becomes this server's address.
 */
public final class ApiServer {
    private final HttpServer http;
    private final Path dataDir;
    private final String base;

    private ApiServer(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir;
        this.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on the port of baseUrl, serving the data files in dataDir. */
    public static ApiServer start(String baseUrl, Path dataDir) throws IOException {
        return new ApiServer(URI.create(baseUrl).getPort(), dataDir);
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = start(args[0], Path.of(args.length > 1 ? args[1] : "stubs/data"));
        System.out.println("API server on " + server.base);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.equals("/api/menu")) {
                Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
                String branchId = query.get("branchId");
                String expected = sha256Hex(branchId + "+mobileApps+" + query.get("currencyId"));
                if (!expected.equals(query.get("hash"))) {
                    send(exchange, 403, "text/plain", "Forbidden".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                sendFile(exchange, "branch-" + branchId + ".json", "application/json");
            } else if (path.equals("/remote-config")) {
                sendFile(exchange, "remote-config.json", "application/json");
            } else if (path.startsWith("/images/")) {
                sendFile(exchange, path.substring("/images/".length()), "image/png");
            } else if (path.startsWith("/page/")) {
                String name = path.substring("/page/".length());
                send(exchange, 200, "text/html", ("<html><body><h1>" + name + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
        } finally {
            exchange.close();
        }
    }

    private void sendFile(HttpExchange exchange, String name, String type) throws IOException {
        Path file = dataDir.resolve(name).normalize();
        if (!file.startsWith(dataDir.normalize()) || !Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        byte[] body = Files.readAllBytes(file);
        if (!type.startsWith("image/")) {
            body = new String(body, StandardCharsets.UTF_8).replace("{base}", base).getBytes(StandardCharsets.UTF_8);
        }
        send(exchange, 200, type, body);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String part : raw.split("&")) {
                int eq = part.indexOf('=');
                if (eq > 0) {
                    query.put(part.substring(0, eq), java.net.URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    private static String sha256Hex(String text) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
