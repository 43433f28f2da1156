/*
 * Drives one socket connection through a state machine held in the state field. open() moves
 * CLOSED to STARTING and starts the transport executor. connectNow moves any client that is not
 * CLOSED to CONNECTING and submits a connect task. close() and scheduleReconnect handle drops, and
 * scheduleReconnect arms a three-second Timer task. Outgoing JSON is sent only while OPEN: it is
 * gzipped, framed and handed to the socket's handler for writing, and state changes happen under
 * the client's monitor.
 */
package app.core;

import android.util.Pair;

import app.ui.UiHelpers;

import java.io.IOException;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.concurrent.Future;

import org.json.JSONObject;

/** Manages the socket connection and its state, and schedules reconnects after it drops. */
public class SocketClient {
  public static final String tag = SocketClient.class.getSimpleName();

  public static final String[] messages = {
    decode(""),
    decode(""),
    decode(""),
    decode(""),
    decode(""),
    decode(""),
    decode(""),
    decode(""),
    decode(""),
    decode(""),
    decode(""),
    decode(""),
    decode(""),
    decode(""),
    decode(""),
    decode(""),
    decode(""),
    decode(""),
    decode(""),
    decode(""),
  };

  public final WebSocketConnection connection;
  public final String url;
  public final TaskRunner config;
  public final Tagged callback;
  public final Binder transport;
  public final Scheduler subscription;
  /**
   * open() registers this as an executor listener, and it holds a reference back to this client.
   */
  public final StateUpdater stateUpdater = new StateUpdater(this);

  // State is guarded by {@code this}.
  public Timer reconnectTimer = null;
  /**
   * A new client starts CLOSED, which is the only state from which open() proceeds.
   */
  public ConnectionState state = ConnectionState.CLOSED;
  /**
   * Set when the first state warning is logged, and nothing here resets it. While it stays set,
   * later warnings in CONNECTING are suppressed.
   */
  public boolean closing = false;

  public SocketClient(String url,
                      HookWrapper hooks,
                      Tagged callback,
                      TaskRunner config) {
    boolean flapCheck = EventTarget.branchFlag;
    this.url = url;
    this.callback = callback;
    this.config = config;
    transport = config.store;
    List<Pair<String, String>> headers = Collections.emptyList();
    JsonResponseHandler handler = new JsonResponseHandler(this, null);
    URI uri = URI.create(url);
    Objects.requireNonNull(hooks);
    connection = new SocketState(uri, handler, headers);
    subscription = config.store.createScheduler(new CommitTask(this));
    // Registers this client on the shared config object, so code holding config can reach the
    // session.
    config.session = this;
    if (BaseTask.branchCount != 0) {
      EventTarget.branchFlag = !flapCheck;
    }
  }

  public synchronized void open() {
    // Calling open() twice, or calling it while reconnecting, only logs a warning. The client must
    // be CLOSED first.
    if (state != ConnectionState.CLOSED) {
      AppLog.warningSilent(tag, messages[15]);
      return;
    }
    // The listener is added before start(), so it is in place for any events raised while the
    // executor starts.
    state = ConnectionState.STARTING;
    config.transport.executor.addListener(stateUpdater);
    config.transport.executor.start();
  }

  public void send(JSONObject json) {
    synchronized (this) {
      // Only the state check holds the lock. The payload is built and posted outside it, so the
      // state may change before the write runs.
      if (state != ConnectionState.OPEN) {
        AppLog.warningSilent(tag, messages[1] + json.toString());
        return;
      }
    }
    Analytics.recordPayload("", json);
    try {
      // Order matters: the JSON text is gzipped first, then the gzipped bytes are framed. The
      // frame is then queued on the socket's handler as a WriteBytesTask instead of being written
      // on the caller's thread.
      byte[] deflated = DataUtil.gzipString(json.toString());
      SocketState socket = (SocketState) connection;
      byte[] compressed = socket.framer.encodeFrame(deflated, 2, -1);
      socket.handler.post(new WriteBytesTask(socket, compressed));
    } catch (IOException e) {
      // Compression or framing failures are logged and the message is dropped, with no retry or
      // queueing.
      AppLog.errorThrowableQuiet(tag, messages[0], e);
    }
  }

  public synchronized void close() {
    boolean flapCheck = EventTarget.branchFlag;
    if (state == ConnectionState.CLOSED) return;

    // Closing while a connect is in flight marks the client CLOSED and calls scheduleReconnect.
    // Seeing CLOSED, that method stops the transport executor instead of arming a timer, and it
    // still fires the disconnect callback.
    if (state == ConnectionState.CONNECTING) {
      Analytics.recordClose();
      state = ConnectionState.CLOSED;
      scheduleReconnect();
      // When the flag is set the method falls through instead of returning, and since state is now
      // CLOSED it reaches the debug log below.
      if (!flapCheck) return;
    }
    if (state == ConnectionState.OPEN) {
      Analytics.recordClose();
      // OPEN moves to CLOSING rather than CLOSED. The socket is asked to close, and
      // scheduleReconnect is not called from here.
      state = ConnectionState.CLOSING;
      ((SocketState) connection).close();
      if (flapCheck) {
        AppLog.debugSilent(tag, messages[13]);
      }
    } else {
      // STARTING, CLOSING and RECONNECT_PENDING are left unchanged, and only a debug message is
      // logged.
      AppLog.debugSilent(tag, messages[13]);
    }
  }

  public final synchronized void logStateWarning() {
    if (state != ConnectionState.CLOSING && state != ConnectionState.CLOSED) {
      // After the first warning, repeated CONNECTING warnings stay quiet, while other open states
      // still log every time.
      if (closing && state == ConnectionState.CONNECTING) return;

      closing = true;
      // In CONNECTING the shared flag picks messages[10] or messages[11] as the prefix, and any
      // other state uses messages[11]. messages[12] is appended in both cases.
      AppLog.forceWarning(tag, (state == ConnectionState.CONNECTING ? (EventTarget.branchFlag ? messages[11] : messages[10]) : messages[11]) + messages[12]);
    }
  }

  public final void scheduleReconnect() {
    try {
      synchronized (this) {
        // A client closed through close() is not reconnected; the executor is stopped instead, and
        // the finally block still calls disconnect.
        if (state == ConnectionState.CLOSED) {
          config.transport.executor.stop();
          return;
        }

        logStateWarning();

        state = ConnectionState.RECONNECT_PENDING;

        // Cancelling the earlier timer keeps at most one reconnect task pending. A fresh Timer is
        // created because a cancelled Timer cannot schedule again.
        if (reconnectTimer != null) reconnectTimer.cancel();
        Objects.requireNonNull(transport);
        reconnectTimer = new Timer();
        // Runs once, after 3000 ms, on the Timer's own background thread.
        reconnectTimer.schedule(new ServiceHolder(this), 3000L);
      }
    } finally {
      ((DisconnectHandler) callback).disconnect();
    }
  }

  public static void connectNow(SocketClient client) {
    synchronized (client) {
      // A call outside RECONNECT_PENDING is logged but still proceeds unless the client is CLOSED.
      if (client.state != ConnectionState.RECONNECT_PENDING) {
        AppLog.warningSilent(tag, messages[18] + client.state);
      }
      if (client.state == ConnectionState.CLOSED) {
        AppLog.debugSilent(tag, messages[19]);
      } else {
        client.state = ConnectionState.CONNECTING;
        SocketState socket = (SocketState) client.connection;
        Future future = socket.connectFuture;
        // Start a new connect attempt only when none is running.
        if (future == null || future.isDone()) {
          // The future is stored on the socket so that the next call can tell whether this attempt
          // is still running.
          socket.connectFuture = WorkerPool.executor.submit(new ConnectTask(socket));
        }
      }
    }
  }

  // Restores an encoded string by XOR with a repeating five-value key.
  private static String decode(String encoded) {
    char[] chars = encoded.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      int k = i % 5;
      chars[i] = (char) (chars[i] ^ (k != 0 ? k != 1 ? k != 2 ? k != 3 ? 67 : 27 : 88 : 34 : 75));
    }
    return UiHelpers.internChars(chars);
  }

  /** Messages waiting for the connection to open. */
  public final KeyedQueue queue = new KeyedQueue();
}
