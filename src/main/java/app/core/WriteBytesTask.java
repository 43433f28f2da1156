/*
 * Task that writes its byte array to the connection's socket and flushes it while holding
 * writeLock, so writers that share that lock never interleave their bytes.
 */
package app.core;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;

public class WriteBytesTask extends BaseTask {
    public final SocketState connection;
    public final byte[] data;

    public WriteBytesTask(SocketState connection, byte[] data) {
        this.connection = connection;
        this.data = data;
    }

    @Override
    public void run() {
        try {
            synchronized (connection.writeLock) {
                Socket socket = connection.socket;
                if (socket == null) {
                    // With no socket the data is dropped and no error is reported.
                    return;
                }
                OutputStream stream = socket.getOutputStream();
                stream.write(this.data);
                stream.flush();
            }
        } catch (IOException e) {
            this.connection.listener.onError(e);
        } catch (RuntimeException e2) {
            this.connection.listener.onError(e2);
        }
    }
}
