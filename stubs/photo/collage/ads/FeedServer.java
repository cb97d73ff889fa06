// Stand-in for the more-apps feed, a cross-promotion ad service on the internet: a small HTTP server
// on this machine's loopback address that serves the feed {"Applications":[{"ap_link":…,"ap_icon":…}]}
// and the icon files it names, from the files it is given. Tests start it on a free port; by hand
// (the address in res/values/menu.xml): java -cp target/classes photo.collage.ads.FeedServer stubs/feed 8765
package photo.collage.ads;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class FeedServer {
    private final HttpServer server;

    // Serves files.get(name) at /name; port 0 takes a free port.
    public FeedServer(final Map<String, byte[]> files, int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                byte[] body = files.get(exchange.getRequestURI().getPath().substring(1));
                if (body == null) {
                    exchange.sendResponseHeaders(404, -1);
                } else {
                    exchange.sendResponseHeaders(200, body.length);
                    OutputStream out = exchange.getResponseBody();
                    out.write(body);
                    out.close();
                }
                exchange.close();
            }
        });
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    // Serves every file of the folder args[0] on port args[1].
    public static void main(String[] args) throws IOException {
        Map<String, byte[]> files = new HashMap<String, byte[]>();
        for (File file : new File(args[0]).listFiles()) {
            files.put(file.getName(), Files.readAllBytes(file.toPath()));
        }
        new FeedServer(files, Integer.parseInt(args[1]));
    }
}
