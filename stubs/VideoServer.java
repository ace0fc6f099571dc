// Stand-in for the video server, which can't be had here: answers ApiService.getVideos
// (GET /videos?level=&page=&size=) on loopback from the videos in videos.tsv beside this file,
// filtered by level and paged. Start from the project's root: java stubs/VideoServer.java [port]
// (8089 by default).

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class VideoServer {
    private static final String[] FIELDS = {"id", "type", "title", "cover", "description", "author", "view"};

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        List<String[]> videos = Files.readAllLines(Path.of("stubs/videos.tsv")).stream()
                .map(line -> line.split("\t")).collect(Collectors.toList());
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/videos", exchange -> answer(exchange, videos));
        server.start();
        System.out.println("video server on port " + port + ", " + videos.size() + " videos");
    }

    private static void answer(HttpExchange exchange, List<String[]> videos) throws IOException {
        Map<String, String> query = new HashMap<>();
        for (String pair : exchange.getRequestURI().getQuery().split("&")) {
            String[] keyValue = pair.split("=", 2);
            query.put(keyValue[0], keyValue.length > 1 ? keyValue[1] : "");
        }
        int page = Integer.parseInt(query.getOrDefault("page", "1"));
        int size = Integer.parseInt(query.getOrDefault("size", "20"));
        String body = videos.stream().filter(video -> video[1].equals(query.get("level")))
                .skip((long) Math.max(page - 1, 0) * size).limit(size).map(VideoServer::json)
                .collect(Collectors.joining(",", "{\"code\":200,\"data\":[", "]}"));
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String json(String[] video) {
        StringBuilder out = new StringBuilder("{");
        for (int i = 0; i < FIELDS.length; i++) {
            String value = video[i].replace("\\", "\\\\").replace("\"", "\\\"");
            out.append(i > 0 ? "," : "").append('"').append(FIELDS[i]).append("\":\"").append(value).append('"');
        }
        return out.append('}').toString();
    }
}
