/*
 * NewsServer: the stand-in replacement for the news web service (news lists and the picture
 * wall) that the app com.evrabex.news normally reads. It uses only the JDK (Java 17) and
 * computes every reply from the small data file news-data.json that ships next to it.
 *
 * Run it from /work/main:   java stubs/server/NewsServer.java [port]      (default port 8377)
 * Or in-process (tests):    NewsServer s = NewsServer.start(0); int port = s.port(); ... s.stop();
 * It listens on 127.0.0.1 only. start() runs on daemon threads; main() blocks until killed.
 * If the port is taken, start() throws the BindException and leaves the decision to the caller.
 *
 * Where the data file comes from (the first one found wins):
 *   1. the path in the system property "news.data" (-Dnews.data=...); if set it must exist;
 *   2. stubs/server/news-data.json relative to the working directory (e.g. /work/main);
 *   3. news-data.json next to this class: beside NewsServer.java in source-file mode, or in the
 *      classes folder (or beside the jar) that NewsServer.class was loaded from;
 *   4. the classpath resource "/news-data.json".
 *
 * Endpoints (GET only; anything else is 404, a failure is a 500 with a short message):
 *   /news?page=N                  hot news: all channels' items, newest first, 20 per page
 *   /news?channelId=ID&page=N     one channel's items in data-file order; unknown id: empty list
 *   /girls?num=N                  the next N pictures (N at most 20, default 20); each call moves
 *                                 on by N through the picture list, wrapping around
 *   /images/NAME.jpg|.png         a 240x160 placeholder whose colour comes from a hash of NAME
 *   /articles/ID.html             a tiny HTML page for the news item or picture with that id
 * Links in replies point back at the Host header the client used (else 127.0.0.1:PORT).
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.CodeSource;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class NewsServer {
    static final int DEFAULT_PORT = 8377;
    static final int PAGE_SIZE = 20;
    static final int MAX_PICTURES = 20;          // the app's GirlInfo has slots "0" to "19" only
    static final int IMAGE_WIDTH = 240, IMAGE_HEIGHT = 160;
    static final String JSON = "application/json; charset=utf-8";

    record Item(String channelId, String channelName, String nid, String title, String desc,
                String source, String pubDate, int imageCount) {}

    record Picture(String id, String title, String description, String ext) {}

    private final Map<String, List<Item>> itemsByChannel = new LinkedHashMap<>();
    private final List<Item> hotItems = new ArrayList<>();
    private final List<Picture> pictures = new ArrayList<>();
    private final Map<String, String[]> articles = new LinkedHashMap<>();   // id -> {title, text}
    private final AtomicInteger pictureCursor = new AtomicInteger();
    private HttpServer http;
    private ExecutorService workers;

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0].trim()) : DEFAULT_PORT;
        NewsServer server = start(port);
        System.out.println("NewsServer listening on http://127.0.0.1:" + server.port());
        new CountDownLatch(1).await();           // the server threads are daemons: stay alive
    }

    public static NewsServer start(int port) throws IOException {
        if (System.getProperty("java.awt.headless") == null) {
            System.setProperty("java.awt.headless", "true");
        }
        NewsServer server = new NewsServer(readDataFile());
        server.listen(port);
        return server;
    }

    public void stop() {
        http.stop(0);
        workers.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    // ---------------------------------------------------------------- data

    @SuppressWarnings("unchecked")
    NewsServer(String dataJson) {
        Map<String, Object> data = (Map<String, Object>) Json.parse(dataJson);
        for (Object c : (List<Object>) data.get("channels")) {
            Map<String, Object> channel = (Map<String, Object>) c;
            String id = (String) channel.get("id"), name = (String) channel.get("name");
            List<Item> items = new ArrayList<>();
            for (Object o : (List<Object>) channel.getOrDefault("items", List.of())) {
                Map<String, Object> m = (Map<String, Object>) o;
                Item item = new Item(id, name, (String) m.get("nid"), (String) m.get("title"),
                        (String) m.get("desc"), (String) m.get("source"), (String) m.get("pubDate"),
                        ((Number) m.get("imageCount")).intValue());
                items.add(item);
                articles.put(item.nid(), new String[] {item.title(), item.desc()});
            }
            itemsByChannel.put(id, items);
            hotItems.addAll(items);
        }
        // Newest first; the sort is stable, so equal dates keep the data file's order.
        hotItems.sort(Comparator.comparing(Item::pubDate).reversed());

        List<Object> pics = (List<Object>) data.get("pictures");
        for (int i = 0; i < pics.size(); i++) {
            Map<String, Object> m = (Map<String, Object>) pics.get(i);
            String id = "g" + (i + 1), title = (String) m.get("title");
            Picture p = new Picture(id, title, "图片墙第 " + (i + 1) + " 张：" + title, (String) m.get("ext"));
            pictures.add(p);
            articles.put(id, new String[] {p.title(), p.description()});
        }
    }

    static String readDataFile() throws IOException {
        String property = System.getProperty("news.data");
        if (property != null) {
            return Files.readString(Path.of(property));
        }
        Path inWorkingDir = Path.of("stubs", "server", "news-data.json");
        Path besideClass = besideThisClass();
        for (Path p : new Path[] {inWorkingDir, besideClass}) {
            if (p != null && Files.isRegularFile(p)) {
                return Files.readString(p);
            }
        }
        try (InputStream in = NewsServer.class.getResourceAsStream("/news-data.json")) {
            if (in != null) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        throw new FileNotFoundException("news-data.json not found (looked at "
                + inWorkingDir.toAbsolutePath() + ", " + besideClass
                + " and classpath /news-data.json); set -Dnews.data=PATH");
    }

    /** news-data.json in the folder of NewsServer.java (source-file mode) or of the class files. */
    static Path besideThisClass() {
        try {
            CodeSource cs = NewsServer.class.getProtectionDomain().getCodeSource();
            Path where = Path.of(cs.getLocation().toURI());
            return (Files.isDirectory(where) ? where : where.getParent()).resolve("news-data.json");
        } catch (Exception | Error e) {          // no code source, not a file: URL, ...
            return null;
        }
    }

    // ---------------------------------------------------------------- HTTP

    private void listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        workers = Executors.newCachedThreadPool(task -> {
            Thread t = new Thread(task, "NewsServer-worker");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(workers);
        http.createContext("/", this::handle);
        // HttpServer's dispatcher thread inherits "daemon" from the thread that starts it.
        Thread starter = new Thread(http::start, "NewsServer-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void handle(HttpExchange ex) {
        try {
            URI uri = ex.getRequestURI();
            String path = uri.getPath();
            Map<String, String> query = parseQuery(uri.getRawQuery());
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host == null || host.isBlank() ? "127.0.0.1:" + port() : host);

            if (!"GET".equals(ex.getRequestMethod())) {
                sendText(ex, 404, "not found");
            } else if (path.equals("/news")) {
                int page = Math.max(1, intParam(query.get("page"), 1));
                sendJson(ex, news(query.get("channelId"), page, base));
            } else if (path.equals("/girls")) {
                sendJson(ex, pictures(intParam(query.get("num"), MAX_PICTURES), base));
            } else if (path.matches("/images/[\\w-]+\\.(jpg|png)")) {
                String name = path.substring("/images/".length());
                boolean png = name.endsWith(".png");
                send(ex, 200, png ? "image/png" : "image/jpeg", placeholderImage(name, png ? "png" : "jpg"));
            } else if (path.matches("/articles/[\\w-]+\\.html") && articles.containsKey(articleId(path))) {
                String[] a = articles.get(articleId(path));
                String title = html(a[0]);
                sendHtml(ex, "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                        + "<body><h1>" + title + "</h1><p>" + html(a[1]) + "</p></body></html>");
            } else {
                sendText(ex, 404, "not found");
            }
        } catch (Exception | Error e) {
            System.err.println("NewsServer: " + ex.getRequestURI() + " failed: " + e);
            try {
                sendText(ex, 500, "server error: " + e.getClass().getSimpleName());
            } catch (IOException ignored) {
                // the reply had already started; closing the exchange below is all we can do
            }
        } finally {
            ex.close();
        }
    }

    private Map<String, Object> news(String channelId, int page, String base) {
        List<Item> all = channelId == null ? hotItems : itemsByChannel.getOrDefault(channelId, List.of());
        long from = (long) (page - 1) * PAGE_SIZE;
        List<Object> content = new ArrayList<>();
        for (long i = from; i < Math.min(all.size(), from + PAGE_SIZE); i++) {
            content.add(itemJson(all.get((int) i), base));
        }
        int allPages = (all.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        Map<String, Object> pagebean = obj("allNum", "" + all.size(), "allPages", "" + allPages,
                "currentPage", "" + page, "maxResult", "" + PAGE_SIZE, "contentlist", content);
        return obj("showapi_res_code", "0", "showapi_res_error", "",
                "showapi_res_body", obj("ret_code", "0", "pagebean", pagebean));
    }

    private static Map<String, Object> itemJson(Item item, String base) {
        List<Object> images = new ArrayList<>();
        for (int k = 1; k <= item.imageCount(); k++) {
            images.add(obj("height", "" + IMAGE_HEIGHT, "url", base + "/images/" + item.nid() + "-" + k + ".jpg",
                    "width", "" + IMAGE_WIDTH));
        }
        return obj("channelId", item.channelId(), "channelName", item.channelName(), "chinajoy", "0",
                "desc", item.desc(), "imageurls", images, "link", base + "/articles/" + item.nid() + ".html",
                "nid", item.nid(), "pubDate", item.pubDate(), "source", item.source(), "title", item.title());
    }

    private Map<String, Object> pictures(int num, String base) {
        int n = pictures.isEmpty() ? 0 : Math.max(0, Math.min(MAX_PICTURES, num));
        int first = pictureCursor.getAndAdd(n);
        Map<String, Object> reply = new LinkedHashMap<>();
        for (int k = 0; k < n; k++) {
            Picture p = pictures.get(Math.floorMod(first + k, pictures.size()));
            reply.put("" + k, obj("title", p.title(), "description", p.description(),
                    "picUrl", base + "/images/" + p.id() + p.ext(), "url", base + "/articles/" + p.id() + ".html"));
        }
        reply.put("code", "200");
        reply.put("msg", "success");
        return reply;
    }

    /** One solid colour picked from a hash of the name, with a darker rectangle placed by it too. */
    static byte[] placeholderImage(String name, String format) throws IOException {
        int hash = name.hashCode() * 0x9E3779B9;     // spread nearby names over the colour wheel
        Color colour = Color.getHSBColor((hash >>> 8) / (float) (1 << 24), 0.45f, 0.9f);
        BufferedImage image = new BufferedImage(IMAGE_WIDTH, IMAGE_HEIGHT, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(colour);
        g.fillRect(0, 0, IMAGE_WIDTH, IMAGE_HEIGHT);
        g.setColor(colour.darker());
        g.fillRect(20 + (hash & 0x3f), 20 + ((hash >>> 6) & 0x1f), IMAGE_WIDTH / 2, IMAGE_HEIGHT / 2);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (!ImageIO.write(image, format, out)) {
            throw new IOException("no ImageIO writer for " + format);
        }
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- helpers

    private static String articleId(String path) {
        return path.substring("/articles/".length(), path.length() - ".html".length());
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new LinkedHashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq), value = eq < 0 ? "" : pair.substring(eq + 1);
                query.putIfAbsent(URLDecoder.decode(key, StandardCharsets.UTF_8),
                        URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static int intParam(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static void sendJson(HttpExchange ex, Object value) throws IOException {
        send(ex, 200, JSON, Json.write(value).getBytes(StandardCharsets.UTF_8));
    }

    private static void sendHtml(HttpExchange ex, String page) throws IOException {
        send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static void sendText(HttpExchange ex, int status, String message) throws IOException {
        send(ex, status, "text/plain; charset=utf-8", (message + "\n").getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String contentType, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
    }

    /** A tiny JSON reader (objects, arrays, strings, numbers, true/false/null) and writer. */
    static final class Json {
        private final String s;
        private int i;

        private Json(String s) {
            this.s = s;
        }

        static Object parse(String text) {
            Json p = new Json(text);
            Object value = p.value();
            if (p.skipSpace() < text.length()) {
                throw p.error("unexpected text after the value");
            }
            return value;
        }

        private int skipSpace() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) {
                i++;
            }
            return i;
        }

        private Object value() {
            if (skipSpace() >= s.length()) {
                throw error("unexpected end");
            }
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> map = new LinkedHashMap<>();
                i++;
                if (skipSpace() < s.length() && s.charAt(i) == '}') {
                    i++;
                    return map;
                }
                do {
                    skipSpace();
                    String key = string();
                    expect(':');
                    map.put(key, value());
                } while (next(',', '}'));
                return map;
            }
            if (c == '[') {
                List<Object> list = new ArrayList<>();
                i++;
                if (skipSpace() < s.length() && s.charAt(i) == ']') {
                    i++;
                    return list;
                }
                do {
                    list.add(value());
                } while (next(',', ']'));
                return list;
            }
            if (c == '"') {
                return string();
            }
            for (String word : new String[] {"true", "false", "null"}) {
                if (s.startsWith(word, i)) {
                    i += word.length();
                    return word.equals("null") ? null : Boolean.valueOf(word);
                }
            }
            int start = i;
            while (i < s.length() && "+-.eE0123456789".indexOf(s.charAt(i)) >= 0) {
                i++;
            }
            String number = s.substring(start, i);
            try {
                return number.matches("-?\\d+") ? (Object) Long.valueOf(number) : (Object) Double.valueOf(number);
            } catch (NumberFormatException e) {
                throw error("bad value");
            }
        }

        private String string() {
            expect('"');
            StringBuilder out = new StringBuilder();
            while (i < s.length()) {
                char c = s.charAt(i++);
                if (c == '"') {
                    return out.toString();
                }
                if (c != '\\') {
                    out.append(c);
                    continue;
                }
                char e = s.charAt(i++);
                switch (e) {
                    case 'n' -> out.append('\n');
                    case 't' -> out.append('\t');
                    case 'r' -> out.append('\r');
                    case 'b' -> out.append('\b');
                    case 'f' -> out.append('\f');
                    case 'u' -> {
                        out.append((char) Integer.parseInt(s.substring(i, i + 4), 16));
                        i += 4;
                    }
                    default -> out.append(e);     // \" \\ \/
                }
            }
            throw error("unterminated string");
        }

        private void expect(char c) {
            if (skipSpace() >= s.length() || s.charAt(i) != c) {
                throw error("expected '" + c + "'");
            }
            i++;
        }

        /** After an element: true on the separator, false on the closing bracket. */
        private boolean next(char separator, char close) {
            if (skipSpace() < s.length() && (s.charAt(i) == separator || s.charAt(i) == close)) {
                return s.charAt(i++) == separator;
            }
            throw error("expected '" + separator + "' or '" + close + "'");
        }

        private IllegalArgumentException error(String message) {
            return new IllegalArgumentException("news-data.json: " + message + " at offset " + i);
        }

        static String write(Object value) {
            StringBuilder out = new StringBuilder();
            write(out, value);
            return out.toString();
        }

        private static void write(StringBuilder out, Object value) {
            if (value instanceof String text) {
                out.append('"');
                for (char c : text.toCharArray()) {
                    switch (c) {
                        case '"' -> out.append("\\\"");
                        case '\\' -> out.append("\\\\");
                        case '\n' -> out.append("\\n");
                        default -> out.append(c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
                    }
                }
                out.append('"');
            } else if (value instanceof Map<?, ?> map) {
                out.append('{');
                String comma = "";
                for (Map.Entry<?, ?> e : map.entrySet()) {
                    out.append(comma);
                    write(out, String.valueOf(e.getKey()));
                    out.append(':');
                    write(out, e.getValue());
                    comma = ",";
                }
                out.append('}');
            } else if (value instanceof List<?> list) {
                out.append('[');
                for (int k = 0; k < list.size(); k++) {
                    out.append(k == 0 ? "" : ",");
                    write(out, list.get(k));
                }
                out.append(']');
            } else {
                out.append(value);                   // numbers, booleans and null
            }
        }
    }
}
