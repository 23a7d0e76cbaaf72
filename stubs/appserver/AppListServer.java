// Stand-in for the exit screen's app-list server and the privacy page that native-lib's two URLs
// name: a small HTTP server on this machine. POST / (packagename=...) answers
// {"data":[{"AppName","PkgName","AppIcon"}]} built from apps.txt beside this file; GET /privacy
// answers a plain page; GET /icons/... a one-pixel PNG.
package appserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppListServer {
    static final byte[] ICON = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    public final HttpServer server;
    public final String base;

    /** Each line of the data file is "AppName|PkgName|icon file name". */
    public AppListServer(int port, String dataFile) throws IOException {
        List<String> lines = Files.readAllLines(Paths.get(dataFile), StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/icons/")) {
                send(exchange, "image/png", ICON);
            } else if (path.equals("/privacy")) {
                send(exchange, "text/html", "<html><body><h1>Privacy policy</h1><p>Stand-in page.</p></body></html>"
                        .getBytes(StandardCharsets.UTF_8));
            } else try {
                JSONArray data = new JSONArray();
                for (String line : lines) {
                    String[] f = line.split("\\|");
                    if (f.length == 3) {
                        data.put(new JSONObject().put("AppName", f[0]).put("PkgName", f[1])
                                .put("AppIcon", base + "/icons/" + f[2]));
                    }
                }
                send(exchange, "application/json",
                        new JSONObject().put("data", data).toString().getBytes(StandardCharsets.UTF_8));
            } catch (JSONException e) {
                throw new IOException(e);
            }
        });
    }

    static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getRequestBody().readAllBytes();
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public AppListServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        AppListServer s = new AppListServer(port, args.length > 1 ? args[1] : "stubs/appserver/apps.txt").start();
        System.out.println("-Dnativelib.exit.url=" + s.base + "/ -Dnativelib.privacy.url=" + s.base + "/privacy");
    }
}
