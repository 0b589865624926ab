/*
 * Stand-in for the app's backend: the ad codes for an app id (ads/APP_ID.json; an unknown id gets 404),
 * the content list (contents.json, image URLs built from this server's address) and the images, each a
 * plain solid square. Run from the project's root: java stubs/backend/Backend.java PORT
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.imageio.ImageIO;

public class Backend {
    public static void main(String[] args) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/ads/", exchange -> {
            Path file = Path.of("stubs/backend/ads/" + last(exchange) + ".json");
            byte[] codes = Files.isRegularFile(file) ? Files.readAllBytes(file) : new byte[0];
            send(exchange, codes.length > 0 ? 200 : 404, codes);
        });
        server.createContext("/contents", exchange -> {
            String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
            send(exchange, 200, Files.readString(Path.of("stubs/backend/contents.json")).replace("{base}", base).getBytes());
        });
        server.createContext("/images/", exchange -> {
            BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.HSBtoRGB((last(exchange).hashCode() & 0xff) / 255f, 0.6f, 0.8f);
            for (int i = 0; i < 64 * 64; i++) {
                image.setRGB(i % 64, i / 64, rgb);
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            send(exchange, 200, png.toByteArray());
        });
        server.start();
        System.out.println("Backend on http://127.0.0.1:" + args[0] + "/");
    }

    static String last(HttpExchange exchange) {
        String path = exchange.getRequestURI().getPath();
        return path.substring(path.lastIndexOf('/') + 1);
    }

    static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
