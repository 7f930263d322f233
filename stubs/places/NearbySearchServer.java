// Stand-in for the nearest-station web service (a Places-style nearby search): a small HTTP
// server on loopback that answers from a station list file, nearest first.
package places;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Station list file: one station a line, tab separated: name, vicinity, latitude, longitude.
 * GET /nearbysearch/json?location=LAT,LNG&radius=METERS answers the stations within the radius,
 * nearest first, as {"results":[{"name","vicinity","geometry":{"location":{"lat","lng"}}}],
 * "status":"OK"}, or an empty list with status ZERO_RESULTS.
 * Start: java -cp target/classes places.NearbySearchServer PORT STATION_FILE
 */
public class NearbySearchServer {

    public static HttpServer start(int port, File stationFile) throws IOException {
        final List<String[]> stations = new ArrayList<String[]>();
        for (String line : Files.readAllLines(stationFile.toPath(), StandardCharsets.UTF_8)) {
            String[] fields = line.split("\t");
            if (fields.length == 4) {
                stations.add(fields);
            }
        }
        HttpServer server = HttpServer.create(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/nearbysearch/json", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                byte[] body = search(stations, exchange.getRequestURI().getRawQuery())
                        .getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                exchange.sendResponseHeaders(200, body.length);
                OutputStream out = exchange.getResponseBody();
                out.write(body);
                out.close();
            }
        });
        server.start();
        return server;
    }

    static String search(List<String[]> stations, String query) throws IOException {
        // A missing location falls back to 0,0 here, where the public Nearby Search answers
        // INVALID_REQUEST.
        double lat = 0, lng = 0, radius = 1500;
        // Only location and radius are read; key, type, keyword and rankby are ignored, so no
        // request is refused for a missing key as the public service does.
        for (String pair : (query == null ? "" : query).split("&")) {
            String[] kv = pair.split("=", 2);
            String value = kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "";
            if (kv[0].equals("location")) {
                String[] point = value.split(",");
                lat = Double.parseDouble(point[0]);
                lng = Double.parseDouble(point[1]);
            } else if (kv[0].equals("radius")) {
                radius = Double.parseDouble(value);
            }
        }
        final double fromLat = lat, fromLng = lng;
        List<String[]> found = new ArrayList<String[]>();
        for (String[] station : stations) {
            if (meters(fromLat, fromLng, station) <= radius) {
                found.add(station);
            }
        }
        // Results always come nearest first, whereas the public service ranks by prominence unless
        // rankby=distance is sent.
        found.sort(Comparator.comparingDouble(station -> meters(fromLat, fromLng, station)));
        StringBuilder json = new StringBuilder("{\"results\":[");
        for (int i = 0; i < found.size(); i++) {
            String[] s = found.get(i);
            // Each result carries only name, vicinity and location, without the place_id the
            // public service returns.
            json.append(i == 0 ? "" : ",").append("{\"name\":").append(quote(s[0]))
                    .append(",\"vicinity\":").append(quote(s[1]))
                    .append(",\"geometry\":{\"location\":{\"lat\":").append(Double.parseDouble(s[2]))
                    .append(",\"lng\":").append(Double.parseDouble(s[3])).append("}}}");
        }
        return json.append("],\"status\":\"").append(found.isEmpty() ? "ZERO_RESULTS" : "OK")
                .append("\"}").toString();
    }

    /** Great-circle distance in meters from a point to a station. */
    static double meters(double lat, double lng, String[] station) {
        double lat2 = Math.toRadians(Double.parseDouble(station[2]));
        double lat1 = Math.toRadians(lat);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(Double.parseDouble(station[3]) - lng);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371000 * 2 * Math.asin(Math.sqrt(a));
    }

    static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("Nearby search on http://127.0.0.1:" + server.getAddress().getPort()
                + "/nearbysearch/json");
    }
}
