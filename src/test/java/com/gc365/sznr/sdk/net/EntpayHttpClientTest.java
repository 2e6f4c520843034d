/*
 * Tests EntpayHttpClient directly against a local HttpServer, with no signing platform in between.
 * startServer must run first: it switches EntpayConfig to the CUSTOM environment and points the
 * base URL at the server, and every test relies on that. Each test then checks the reply text and,
 * through received, the raw body that reached the server.
 */
package com.gc365.sznr.sdk.net;

import com.gc365.sznr.sdk.config.EntpayConfig;
import com.gc365.sznr.sdk.enums.EnvironmentEnum;
import com.gc365.sznr.sdk.enums.RequestMethod;
import com.gc365.sznr.sdk.exception.SznrException;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Against a loopback server that keeps each request body and answers with the request path. */
class EntpayHttpClientTest {

    /**
     * Synchronized because the server's handler thread appends while the test thread reads. Tests
     * read the last entry, or clear the list first so they can check that nothing arrived.
     */
    private static final List<String> received = Collections.synchronizedList(new ArrayList<>());
    private static HttpServer server;

    @TempDir
    File dir;

    @BeforeAll
    static void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back later through getAddress().
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            received.add(IOUtils.toString(exchange.getRequestBody(), StandardCharsets.UTF_8));
            byte[] reply = ("served " + exchange.getRequestURI().getPath()).getBytes(StandardCharsets.UTF_8);
            // The exact length is declared, so the client receives a fixed-length body rather than
            // a chunked one.
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(reply);
            }
        });
        server.start();
        EntpayConfig.setEnv(EnvironmentEnum.CUSTOM);
        EntpayConfig.setBaseUrl("http://127.0.0.1:" + server.getAddress().getPort());
    }

    @AfterAll
    static void stopServer() {
        server.stop(0);
    }

    @Test
    void downloadHandsOverALiveStream() throws Exception {
        EntpayResponse response = new EntpayHttpClient().download(EntpayRequest.builder()
                .method(RequestMethod.GET).path("/files/invoice.pdf").build());
        // download leaves getBody empty and hands over the reply as an open stream, which the test
        // reads to the end itself.
        assertEquals("", response.getBody());
        assertEquals("served /files/invoice.pdf", IOUtils.toString(response.getInputStream(), StandardCharsets.UTF_8));
    }

    @Test
    void multipartSendsTheFileAndTheJsonUnderTheirFormNames() throws Exception {
        // The name has two dots; the MIME type comes from the last suffix only, png.
        File file = new File(dir, "scan.v2.png");
        FileUtils.writeStringToFile(file, "PNG-BYTES", StandardCharsets.UTF_8);
        EntpayResponse response = new EntpayHttpClient().request(EntpayMultipartRequest.builder()
                .method(RequestMethod.POST).path("/upload").file(file).fileFormName("file")
                .formName("meta").body("{\"type\":\"invoice\"}").build());
        assertEquals("served /upload", response.getBody());
        // Tests run one at a time, so the last recorded body belongs to this request.
        String body = received.get(received.size() - 1);
        // The CRLF pins the exact multipart header layout of the file part: the form name, the
        // filename and then its Content-Type.
        assertTrue(body.contains("name=\"file\"; filename=\"scan.v2.png\"\r\nContent-Type: image/png"));
        assertTrue(body.contains("PNG-BYTES"));
        assertTrue(body.contains("name=\"meta\"\r\nContent-Type: application/json"));
        assertTrue(body.contains("{\"type\":\"invoice\"}"));
    }

    @Test
    void unknownFileTypeIsRefusedBeforeAnythingIsSent() throws Exception {
        File file = new File(dir, "notes.txt");
        FileUtils.writeStringToFile(file, "text", StandardCharsets.UTF_8);
        // Cleared here so the emptiness check below sees only what this request might send.
        received.clear();
        // txt has no MIME mapping, so the client throws before any connection is made.
        assertThrows(SznrException.class, () -> new EntpayHttpClient().request(EntpayMultipartRequest.builder()
                .method(RequestMethod.POST).path("/upload").file(file).fileFormName("file").build()));
        assertTrue(received.isEmpty());
    }
}
