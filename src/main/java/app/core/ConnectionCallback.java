/*
 * Callback bound to one BatchLoadTask that reports connection progress to that task's
 * NetworkService. onStart and onEnd finish the request with true, and onConnect finishes it with
 * false. writeBody hands the JSON body, the connection and the task tag to the service under the
 * service's own lock, and flushes them at once only when the service is already ready. LABELS
 * holds the log texts, built once in the static block through decode.
 */
package app.core;

import java.net.HttpURLConnection;

import org.json.JSONObject;

import app.ui.UiHelpers;

public class ConnectionCallback implements RequestCallback {
    public final BatchLoadTask session;

    @Override
    public void onStart() {
        AppLog.verboseLogged(NetworkService.TAG, LABELS[1]);
        NetworkService.finishRequest(session.target, true);
    }

    @Override
    public void onEnd() {
        AppLog.verboseLogged(NetworkService.TAG, LABELS[0]);
        NetworkService.finishRequest(session.target, true);
    }

    @Override
    public void writeBody(Object raw, HttpURLConnection http) {
        JSONObject body = (JSONObject) raw;
        BatchLoadTask session = this.session;
        NetworkService service = session.target;
        String trigger = session.tag;

        // Locking on the service keeps the three pending fields set together, so a flush sees
        // body, connection and tag from the same call; when the service is not ready they are
        // simply left in the pending fields.
        synchronized (service) {
            Console.print(NetworkService.STRINGS[5]);
            AppLog.errorLogged(NetworkService.TAG, NetworkService.STRINGS[6]);
            service.pendingBody = body;
            service.pendingConnection = http;
            service.pendingTag = trigger;
            if (service.ready) {
                service.flushPending();
            }
        }
        AppLog.infoLogged(NetworkService.TAG, LABELS[3]);
    }

    @Override
    public void onConnect(HttpURLConnection connection) {
        AppLog.warning(NetworkService.TAG, LABELS[2]);
        NetworkService.finishRequest(session.target, false);
    }

    public ConnectionCallback(BatchLoadTask session) {
        this.session = session;
    }

    public static final String[] LABELS;

    static {
        String[] names = {decode(""),
                decode(""),
                decode(""),
                decode("")};

        LABELS = names;
    }

    // Stored strings are XOR-masked with a five-value key repeating by position
    private static String decode(String encoded) {
        char[] original = encoded.toCharArray();

        // Each character is XORed with the mask picked by its position modulo 5, so position 7
        // falls in case 2 and uses mask 5.
        for (int pos = 0; pos < original.length; pos++) {
            int mask;

            switch (pos % 5) {
                case 0:
                    mask = 57;
                    break;
                case 1:
                    mask = 79;
                    break;
                case 2:
                    mask = 5;
                    break;
                case 3:
                    mask = 52;
                    break;
                default:
                    mask = 91;
                    break;
            }
            original[pos] = (char) (original[pos] ^ mask);
        }
        return UiHelpers.internChars(original);
    }
}
