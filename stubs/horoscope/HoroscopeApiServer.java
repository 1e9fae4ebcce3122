// Replacement for the horoscope web API that the app asks, which can't be reached from here.
// GET /horoscope/{today|week|month}/{sign} answers JSON for the twelve signs; anything else is 404.
// Run: java stubs/horoscope/HoroscopeApiServer.java [port]   (8080 when no port is given)
package horoscope;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;

public class HoroscopeApiServer {

    private static final List<String> SIGNS = Arrays.asList("aries", "taurus", "gemini", "cancer", "leo", "virgo",
            "libra", "scorpio", "sagittarius", "capricorn", "aquarius", "pisces");
    private static final String[] AREAS = {"work", "money", "love", "health", "family", "travel", "study", "friendship"};
    private static final String[] OUTLOOKS = {"brings good news", "asks for patience", "rewards steady effort",
            "opens a new door", "needs careful thought", "goes smoothly", "calls for an honest talk"};
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy");

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/horoscope/", HoroscopeApiServer::answer);
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/");
        int sign = parts.length == 4 ? SIGNS.indexOf(parts[3].toLowerCase()) : -1;
        LocalDate today = LocalDate.now();
        LocalDate monday = today.with(DayOfWeek.MONDAY);
        String key = null, when = null;
        int seed = 0;
        if (sign >= 0 && parts[2].equals("today")) {
            key = "date";
            when = today.format(DAY);
            seed = today.getDayOfYear();
        } else if (sign >= 0 && parts[2].equals("week")) {
            key = "week";
            when = monday.format(DAY) + " to " + monday.plusDays(6).format(DAY);
            seed = monday.getDayOfYear() / 7 + 40;
        } else if (sign >= 0 && parts[2].equals("month")) {
            key = "month";
            when = today.format(DateTimeFormatter.ofPattern("MMMM yyyy"));
            seed = today.getMonthValue() + 90;
        }
        if (key == null) {
            send(exchange, 404, "{\"error\": \"unknown sign or path\"}");
            return;
        }
        String name = Character.toUpperCase(parts[3].charAt(0)) + parts[3].substring(1).toLowerCase();
        String text = name + ": " + AREAS[(seed + sign) % AREAS.length] + " " + OUTLOOKS[(seed * 3 + sign) % OUTLOOKS.length]
                + ", while " + AREAS[(seed + sign + 3) % AREAS.length] + " " + OUTLOOKS[(seed + sign * 5 + 1) % OUTLOOKS.length]
                + ". Lucky number " + ((seed + sign) % 9 + 1) + ".";
        send(exchange, 200, "{\"" + key + "\": \"" + when + "\", \"horoscope\": \"" + text + "\"}");
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    }
}
