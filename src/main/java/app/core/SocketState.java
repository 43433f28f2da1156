package app.core;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Pair;

import java.net.Socket;
import java.net.URI;
import java.util.List;
import java.util.concurrent.Future;

/** The socket of a SocketClient: written and closed on its own thread, framed by a FrameCodec. */
public class SocketState extends Connection implements WebSocketConnection {
    public static final String tag = SocketState.class.getSimpleName();

    public final URI uri;
    public final JsonResponseHandler listener;
    public final List<Pair<String, String>> headers;
    public final FrameCodec framer = new FrameCodec(this);
    public final Object writeLock = new Object();
    public final Handler handler;
    public volatile Socket socket;
    public Future<?> connectFuture;

    public SocketState(URI uri, JsonResponseHandler listener, List<Pair<String, String>> headers) {
        this.uri = uri;
        this.listener = listener;
        this.headers = headers;
        HandlerThread thread = new HandlerThread(tag);
        thread.start();
        this.handler = new Handler(thread.getLooper());
    }

    @Override
    public void close() {
        handler.post(new SocketCloser(this));
    }
}
