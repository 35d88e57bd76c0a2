// Stand-in for the conversion service's client SDK, which can't be had here.
package com.suwell.ofd.custom.agent;

import com.suwell.ofd.custom.wrapper.PackException;
import com.suwell.ofd.custom.wrapper.Packet;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Semaphore;

/**
 * Sends packets to the conversion service at a base URL and copies each result to an output
 * stream. The setting ofd.agent.host, when given, replaces the URL's host (the port stays).
 */
public class HTTPAgent implements Closeable {
    /** The path under the base URL that takes packets. */
    public static final String CONVERT_PATH = "/convert";

    static DefaultConvertConfig config = new DefaultConvertConfig();

    private final URI base;
    private final DefaultConvertConfig agentConfig = config;
    private final Semaphore running = new Semaphore(config.getMaxThreadCount());
    private volatile boolean closed;

    public HTTPAgent(String baseUrl) {
        this.base = URI.create(baseUrl);
    }

    public void convert(Packet packet, OutputStream out) throws IOException, ConvertException, PackException {
        if (closed) {
            throw new IOException("agent is closed");
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        packet.pack(body);
        String host = System.getProperty("ofd.agent.host", base.getHost());
        int port = base.getPort();
        URL url = new URL(base.getScheme(), host, port, base.getPath().replaceAll("/+$", "") + CONVERT_PATH);
        running.acquireUninterruptibly();
        try {
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(agentConfig.getConnectTimeoutInMissecond(host, port));
            connection.setReadTimeout(agentConfig.getReadTimeoutInMissecond(host, port));
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/zip");
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(body.size());
            try (OutputStream request = connection.getOutputStream()) {
                body.writeTo(request);
            }
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                InputStream error = connection.getErrorStream();
                String message = error == null ? connection.getResponseMessage()
                        : new String(error.readAllBytes(), StandardCharsets.UTF_8);
                throw new ConvertException(status + " " + message);
            }
            try (InputStream result = connection.getInputStream()) {
                result.transferTo(out);
            }
            out.flush();
        } finally {
            running.release();
        }
    }

    @Override
    public void close() throws IOException {
        closed = true;
    }
}
