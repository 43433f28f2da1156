package app.core;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Pair;

import java.net.Socket;
import java.net.URI;
import java.util.List;
import java.util.concurrent.Future;

/**
 * A WebSocket connection to one URI: ConnectTask connects and reads its frames, the handler's
 * thread writes them (WriteBytesTask) and closes the socket (SocketCloser).
 */
public class SocketState extends WebSocketConnection {
    public static String tag = SocketState.class.getSimpleName();
    public final URI uri;
    public final JsonResponseHandler listener;
    public final List<Pair<String, String>> headers;
    public final FrameCodec framer = new FrameCodec(null);
    public final Handler handler;
    public final Object writeLock = new Object();
    public Socket socket;
    public Future<?> connectFuture;

    public SocketState(URI uri, JsonResponseHandler listener, List<Pair<String, String>> headers) {
        this.uri = uri;
        this.listener = listener;
        this.headers = headers;
        HandlerThread thread = new HandlerThread(tag);
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    /** Sends a close frame, then closes the socket. */
    public void close() {
        handler.post(new WriteBytesTask(this, framer.encodeFrame(new byte[0], 8, 1000)));
        handler.post(new SocketCloser(this));
    }
}
