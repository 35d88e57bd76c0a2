// Stand-in for the OFD conversion service, which can't be had here. It converts nothing: it
// answers each request with what it was asked, so every output shows its program's request.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.suwell.ofd.custom.agent.HTTPAgent;
import com.suwell.ofd.custom.wrapper.Packet;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Listens on 127.0.0.1, on 8090 and 8091 or the ports given, until stopped.
 * <ul>
 * <li>The agents' path takes a packet: one that is not a packet or has no source gets 400 and a
 * one-line message; else 200 and the packet received, as the "converted" document.</li>
 * <li>POST /sync/common/x2y takes JSON: with no target or no non-empty components it gets 400 and
 * {"code":"400","message":"..."}; else 200 and a zip holding the request. No fileLoc is
 * fetched.</li>
 * </ul>
 */
public class ConvertServer {

    public static void main(String[] args) throws IOException {
        String[] ports = args.length > 0 ? args : new String[]{"8090", "8091"};
        for (String port : ports) {
            start(Integer.parseInt(port));
            System.out.println("conversion stand-in listening on 127.0.0.1:" + port);
        }
    }

    /** Starts one server; stop it with stop(0). */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(HTTPAgent.CONVERT_PATH, ConvertServer::packet);
        server.createContext("/sync/common/x2y", ConvertServer::x2y);
        server.start();
        return server;
    }

    private static void packet(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        String fault = "not a packet: no " + Packet.DESCRIPTOR;
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(body), StandardCharsets.UTF_8)) {
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                if (entry.getName().equals(Packet.DESCRIPTOR)) {
                    JsonElement descriptor = JsonParser.parseString(new String(zip.readAllBytes(), StandardCharsets.UTF_8));
                    JsonArray sources = descriptor.getAsJsonObject().getAsJsonArray("sources");
                    fault = sources == null || sources.isEmpty() ? "packet has no source" : null;
                    break;
                }
            }
        } catch (RuntimeException | IOException e) {
            fault = "not a packet: " + e.getMessage();
        }
        if (fault != null) {
            answer(exchange, 400, fault.getBytes(StandardCharsets.UTF_8));
        } else {
            answer(exchange, 200, body);
        }
    }

    private static void x2y(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        String fault;
        try {
            JsonObject request = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            JsonElement components = request.get("components");
            if (!request.has("target")) {
                fault = "no target";
            } else if (components == null || !components.isJsonArray() || components.getAsJsonArray().isEmpty()) {
                fault = "no components";
            } else {
                fault = null;
            }
        } catch (RuntimeException e) {
            fault = "not a JSON object";
        }
        if (fault != null) {
            JsonObject error = new JsonObject();
            error.addProperty("code", "400");
            error.addProperty("message", fault);
            answer(exchange, 400, error.toString().getBytes(StandardCharsets.UTF_8));
            return;
        }
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(zipped, StandardCharsets.UTF_8)) {
            zip.putNextEntry(new ZipEntry("request.json"));
            zip.write(body);
        }
        answer(exchange, 200, zipped.toByteArray());
    }

    private static void answer(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
