/*
 * Reacts to the socket client's lifecycle callbacks. On open, it marks the client open and not
 * closing, then flags the monitor connected. Messages are gunzipped and only logged. Errors and
 * closes clear the connected flag and ask the client to schedule a reconnect.
 */
package app.core;

/** Hears a client's socket: it opened, a message (gzipped JSON) came, it failed or closed. */
public class JsonResponseHandler {
    public final SocketClient client;
    public final Object options;

    public JsonResponseHandler(SocketClient client, Object options) {
        this.client = client;
        this.options = options;
    }

    public void onOpen() {
        // Holding the client's lock makes the state and the closing flag change together for code
        // that synchronizes on the client.
        synchronized (client) {
            client.state = ConnectionState.OPEN;
            client.closing = false;
        }
        client.connection.monitor.connected = true;
    }

    public void onMessage(byte[] data) {
        AppLog.debugSilent(SocketClient.tag, DataUtil.gunzipToString(data));
    }

    public void onError(Throwable error) {
        client.connection.monitor.connected = false;
        AppLog.debugSilentThrowable(SocketState.tag, String.valueOf(error), error);
        client.scheduleReconnect();
    }

    public void onClose() {
        client.connection.monitor.connected = false;
        client.scheduleReconnect();
    }
}
