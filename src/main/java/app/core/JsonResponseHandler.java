package app.core;

/** Told when the socket fails: the client tries again later. */
public class JsonResponseHandler {
    public final SocketClient client;

    public JsonResponseHandler(SocketClient client, Object unused) {
        this.client = client;
    }

    public void onError(Exception error) {
        AppLog.debugSilentThrowable(SocketClient.tag, "", error);
        client.scheduleReconnect();
    }
}
