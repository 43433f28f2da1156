/*
 * Runs a WebSocket client connection on the calling thread from start to finish. It opens a plain
 * or TLS socket to the state's URI, sends the HTTP upgrade request with a random key and the
 * state's extra headers, and checks for a 101 reply. It then loops reading frames: data frames go
 * to the listener, and pings are answered through the handler. A close frame or end of stream ends
 * the loop with onClose. Any I/O or runtime failure goes to onError instead.
 */
package app.core;

import android.util.Base64;
import android.util.Pair;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/** Connects a SocketState: opens the socket, makes the WebSocket handshake, then reads frames until it closes. */
public class ConnectTask implements Runnable {
    public final SocketState connection;

    public ConnectTask(SocketState connection) {
        this.connection = connection;
    }

    @Override
    public void run() {
        URI uri = connection.uri;
        boolean secure = "wss".equals(uri.getScheme()) || "https".equals(uri.getScheme());
        int port = uri.getPort() != -1 ? uri.getPort() : secure ? 443 : 80;
        // An empty path becomes "/", and any query is kept raw after a "?".
        String path = uri.getRawPath() == null || uri.getRawPath().isEmpty() ? "/" : uri.getRawPath();
        if (uri.getRawQuery() != null) path += "?" + uri.getRawQuery();
        try {
            Socket socket = secure ? SSLSocketFactory.getDefault().createSocket(uri.getHost(), port) : new Socket(uri.getHost(), port);
            // An SSLSocket does no host name check of its own, so the session is checked against
            // the URI host with the platform's default verifier.
            if (secure && !HttpsURLConnection.getDefaultHostnameVerifier().verify(uri.getHost(), ((SSLSocket) socket).getSession())) {
                socket.close();
                throw new SSLPeerUnverifiedException(uri.getHost());
            }
            // Sixteen random bytes, base64-encoded, form the Sec-WebSocket-Key the handshake
            // requires.
            byte[] nonce = new byte[16];
            new SecureRandom().nextBytes(nonce);
            StringBuilder request = new StringBuilder("GET ").append(path).append(" HTTP/1.1\r\nHost: ").append(uri.getHost())
                    .append("\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Version: 13\r\nSec-WebSocket-Key: ")
                    .append(Base64.encodeToString(nonce, Base64.NO_WRAP)).append("\r\n");
            for (Pair<String, String> header : connection.headers) request.append(header.first).append(": ").append(header.second).append("\r\n");
            // The socket is published and the request written under the write lock, so writers
            // taking the same lock cannot send before the handshake request is out.
            synchronized (connection.writeLock) {
                connection.socket = socket;
                OutputStream out = socket.getOutputStream();
                out.write(request.append("\r\n").toString().getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
            DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
            String status = readLine(in);
            // Only an exact "HTTP/1.1 101" status counts as accepted; anything else becomes an
            // IOException carrying the status line.
            if (!status.startsWith("HTTP/1.1 101")) throw new IOException(status);
            // Skips the response headers up to the blank line that ends them.
            while (!readLine(in).isEmpty()) { }
            connection.listener.onOpen();
            FrameCodec framer = connection.framer;
            for (int first = in.read(); first != -1; first = in.read()) {
                framer.parseHeader((byte) first);
                int second = in.readUnsignedByte();
                // The low 7 bits give the length. 126 means a 2-byte extended length follows and
                // 127 an 8-byte one; for example, a second byte of 0x7E reads two more bytes.
                int length = second & 127;
                if (length >= 126) {
                    byte[] extended = new byte[length == 126 ? 2 : 8];
                    in.readFully(extended);
                    length = framer.unpackLength(extended);
                }
                // The high bit of the second byte marks a 4-byte masking key; unmasked frames read
                // no key bytes.
                byte[] mask = new byte[(second & 128) != 0 ? 4 : 0];
                in.readFully(mask);
                byte[] payload = new byte[length];
                in.readFully(payload);
                FrameCodec.applyMask(payload, mask, 0);
                // Opcode 8 is close. Opcode 9 is a ping, answered with opcode 10 carrying the same
                // payload. Opcodes 1 and 2 are text and binary. Any other opcode is read and
                // dropped.
                if (framer.opcode == 8) break;
                if (framer.opcode == 9) connection.handler.post(new WriteBytesTask(connection, framer.encodeFrame(payload, 10, -1)));
                else if (framer.opcode == 1 || framer.opcode == 2) connection.listener.onMessage(payload);
            }
            connection.listener.onClose();
        } catch (IOException | RuntimeException e) {
            connection.listener.onError(e);
        }
    }

    /**
     * Reads bytes up to a newline, dropping carriage returns, and decodes them as UTF-8 once the
     * whole line is in. End of stream before the newline is an error.
     */
    private static String readLine(DataInputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b = in.read(); b != '\n'; b = in.read()) {
            if (b == -1) throw new IOException();
            if (b != '\r') line.write(b);
        }
        return line.toString("UTF-8");
    }
}
