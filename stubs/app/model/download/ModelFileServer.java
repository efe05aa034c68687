// Stands in for ML Kit's translation model download server, which cannot be reached here: a small HTTP server on
// this machine (loopback, a free port) serving the models of the languages ML Kit translate supports.
// GET /<model>/hash gives a model's hash and GET /<model>/<file> one of its files
// (TranslateModelNames.fileNames(model)), where <model> is a backend model name such as "en_fr"; a model with an
// unknown language gives 404. No translation engine is served (see TranslateJni), so each file holds a short text
// naming its model.
package app.model.download;

import com.google.mlkit.nl.translate.TranslateLanguage;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class ModelFileServer {
    private static String address;

    /** Starts the server once; returns its base URL. */
    public static synchronized String start() {
        if (address == null) {
            try {
                HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                server.createContext("/", ModelFileServer::handle);
                server.start();
                address = "http://127.0.0.1:" + server.getAddress().getPort();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return address;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        byte[] body = path.length == 3 ? content(path[1], path[2]) : null;
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    /** The body of a model's file or hash; null when there is no such model or file. */
    private static byte[] content(String model, String file) {
        String[] pair = TranslateModelNames.languagePair(model);
        if (pair.length != 2 || TranslateLanguage.fromLanguageTag(pair[0]) == null
                || TranslateLanguage.fromLanguageTag(pair[1]) == null) {
            return null;
        }
        if (file.equals("hash")) {
            try {
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                for (String name : TranslateModelNames.fileNames(model)) {
                    digest.update(content(model, name));
                }
                return String.format("%064x", new BigInteger(1, digest.digest())).getBytes(StandardCharsets.UTF_8);
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }
        if (!TranslateModelNames.fileNames(model).contains(file)) {
            return null;
        }
        return ("ML Kit translate model " + model + ", file " + file + "\n").getBytes(StandardCharsets.UTF_8);
    }
}
