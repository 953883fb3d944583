// Stand-in for Spigot's update service (its /legacy/update.php): a loopback HTTP server that
// answers /legacy/update.php?resource=N with the version it was given. start() points the
// blockcmds.update.url setting, which UpdateCheck reads, at it.
package host;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import com.sun.net.httpserver.HttpServer;

public class UpdateServer {
    public static HttpServer start(String version) throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        HttpServer server = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        server.createContext("/legacy/update.php", exchange -> {
            byte[] body = version.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("blockcmds.update.url",
                "http://" + loopback.getHostAddress() + ":" + server.getAddress().getPort());
        return server;
    }
}
