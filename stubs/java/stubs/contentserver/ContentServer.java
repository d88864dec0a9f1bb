// Stand-in for the app's content server http://content.example: serves the files under
// stubs/content/ by URL path on loopback. The JVM's http.proxyHost/http.proxyPort point at it, so
// requests arrive as absolute URIs (http://content.example/PATH) and PATH is served; anything else
// gets a 404. Run: java -cp target/classes stubs.contentserver.ContentServer [port] [dir]
package stubs.contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;

public final class ContentServer {
    public static final String HOST = "content.example";

    private final HttpServer server;
    private final File root;

    private ContentServer(File root, int port) throws IOException {
        this.root = root.getCanonicalFile();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts serving root on 127.0.0.1:port (0 picks a free port). */
    public static ContentServer start(File root, int port) throws IOException {
        return new ContentServer(root, port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        // through the proxy: http://content.example/PATH; asked directly: /PATH
        boolean ours = uri.getHost() == null || uri.getHost().equals(HOST);
        File file = new File(root, uri.getPath()).getCanonicalFile();
        boolean found = ours && file.isFile() && file.getPath().startsWith(root.getPath() + File.separator);
        byte[] body = found ? Files.readAllBytes(file.toPath()) : "Not found".getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", found ? contentType(file.getName()) : "text/plain");
        exchange.sendResponseHeaders(found ? 200 : 404, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String contentType(String name) {
        if (name.endsWith(".json")) return "application/json; charset=utf-8";
        if (name.endsWith(".html")) return "text/html; charset=utf-8";
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".mp4")) return "video/mp4";
        return "application/octet-stream";
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        File dir = new File(args.length > 1 ? args[1] : "stubs/content");
        ContentServer server = start(dir, port);
        System.out.println("Content stand-in for http://" + HOST + " on 127.0.0.1:" + server.port() + " serving " + dir);
    }
}
