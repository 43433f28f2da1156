package app.core;

import org.json.JSONException;
import org.json.JSONObject;

/** Sends text messages through a SocketClient; what waited in the client's queue goes first. */
public class Owner {
    public final SocketClient client;

    public Owner(SocketClient client) {
        this.client = client;
    }

    public static void prepare(Owner owner) {
        for (String value : owner.client.queue.drain(RetryTask.KEY)) {
            owner.send(value);
        }
    }

    public void send(String value) {
        try {
            client.send(new JSONObject(value));
        } catch (JSONException e) {
            AppLog.warnThrowable(SocketClient.tag, value, e);
        }
    }
}
