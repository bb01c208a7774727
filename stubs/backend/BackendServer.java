// Stands in for the app's backend: cold-start config, search suggestions and coin tasks.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves /config, /suggest/bd, /suggest/so and /coin_tasks from the files in {@link #dataDir}.
 */
public class BackendServer {

    public static File dataDir = new File("stubs/backend");

    private static HttpServer server;

    public static synchronized void start(String url) {
        if (server != null) {
            return;
        }
        URI uri = URI.create(url);
        try {
            HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getByName(uri.getHost()), uri.getPort()), 0);
            s.createContext("/", BackendServer::handle);
            s.start();
            server = s;
        } catch (BindException e) {
            // another instance already serves this port
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /**
     * The address the app calls: its backend_url setting in src/main/res/values/config.xml.
     */
    public static String settingUrl() throws IOException {
        String xml = new String(Files.readAllBytes(new File("src/main/res/values/config.xml").toPath()), StandardCharsets.UTF_8);
        Matcher m = Pattern.compile("name=\"backend_url\"[^>]*>([^<]+)<").matcher(xml);
        if (!m.find()) {
            throw new IOException("no backend_url setting");
        }
        return m.group(1).trim();
    }

    public static void main(String[] args) throws IOException {
        String url = args.length > 0 ? args[0] : settingUrl();
        start(url);
        System.out.println("backend stand-in on " + url + ", data in " + dataDir.getAbsolutePath());
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String body;
        try {
            if ("/config".equals(path)) {
                body = read("config.json");
            } else if ("/coin_tasks".equals(path)) {
                body = read("coin_tasks.json");
            } else if ("/suggest/bd".equals(path)) {
                body = suggest(query.get("wd"), query.get("count"), false);
            } else if ("/suggest/so".equals(path)) {
                body = suggest(query.get("word"), query.get("count"), true);
            } else {
                body = null;
            }
        } catch (IOException e) {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
            return;
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Baidu-type: {"wd":KEY,"list":[{"word":W,"url":U}]}; So-type: {"query":KEY,"sug":[{"text":W,"link":U}]}.
     */
    private static String suggest(String keyword, String count, boolean so) throws IOException {
        String key = keyword == null ? "" : keyword;
        int max = count == null ? 10 : Integer.parseInt(count);
        StringBuilder rows = new StringBuilder();
        int n = 0;
        List<String> words = Files.readAllLines(new File(dataDir, "words.txt").toPath(), StandardCharsets.UTF_8);
        for (String word : words) {
            word = word.trim();
            if (n >= max || word.isEmpty() || !word.contains(key)) {
                continue;
            }
            String encoded = URLEncoder.encode(word, "UTF-8");
            if (n++ > 0) {
                rows.append(',');
            }
            if (so) {
                rows.append("{\"text\":").append(quote(word))
                        .append(",\"link\":").append(quote("https://m.so.com/s?q=" + encoded)).append('}');
            } else {
                rows.append("{\"word\":").append(quote(word))
                        .append(",\"url\":").append(quote("https://m.baidu.com/from=844b/s?word=" + encoded)).append('}');
            }
        }
        if (so) {
            return "{\"query\":" + quote(key) + ",\"sug\":[" + rows + "]}";
        }
        return "{\"wd\":" + quote(key) + ",\"list\":[" + rows + "]}";
    }

    private static String read(String name) throws IOException {
        return new String(Files.readAllBytes(new File(dataDir, name).toPath()), StandardCharsets.UTF_8);
    }

    private static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static Map<String, String> parseQuery(String rawQuery) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (rawQuery == null) {
            return map;
        }
        for (String pair : rawQuery.split("&")) {
            String[] kv = pair.split("=", 2);
            map.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        return map;
    }
}
