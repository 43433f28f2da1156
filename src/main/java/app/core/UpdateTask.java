/*
 * Applies a Chain's values through an Updater once the settings cache is ready, and otherwise
 * hands the chain to the host dispatcher. On the apply path it warns when the values replace
 * different ones, and it skips a repeated READY state. After applying, it records a JSON checksum
 * entry built from the request. With stopEarly set, the chain is also dispatched after being
 * handled locally.
 */
package app.core;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.UiHelpers;

public class UpdateTask extends BaseTask {

    public final Updater updater;
    public final Chain chain;
    public final UpdateMode mode;

    @Override
    public void run() {
        // If the cache is not ready, all local handling is skipped and the chain only goes to the
        // dispatcher below.
        if (updater.host.settings.cache.isReady()) {
            Updater.prepare(updater);
            Updater updater2 = updater;
            Chain chain = this.chain;
            UpdateMode mode = this.mode;
            Updater closure = updater2;
            boolean b;
            closure.host.settings.cache.refresh();
            b = closure.updated;
            // An updater already marked updated does nothing more on this path.
            if (!b) {
                closure.host.settings.cache.refresh();
                Map values = chain.values;
                Map<String, Object> current = closure.current;
                // The error is logged only when earlier values existed, differ by content, and the
                // chain's state is not NONE; the new values are stored either way.
                if (current != null && !MapUtils.sameContent(values, current) && chain.state != Stream.NONE) {
                    AppLog.errorSilent(Tags.TAG, Updater.MESSAGES[0]);
                }
                closure.current = values;
                boolean ready = chain.state == Stream.READY;
                // A second READY while pending is still set is logged and ignored. For example,
                // READY then READY again applies once, while READY then another state resets
                // pending to false.
                if (ready && closure.pending) {
                    AppLog.debugQuiet(Tags.TAG, Updater.MESSAGES[2]);
                } else {
                    closure.pending = ready;
                    // Binding, applying, flushing and checksum recording all happen only when
                    // canApply(2) allows it.
                    if (closure.canApply(2)) {
                        closure.bind(chain);
                        closure.apply(chain);
                        // Only FULL mode flushes the tracker after applying.
                        if (mode == UpdateMode.FULL) {
                            closure.host.tracker.flush();
                        }
                        try {
                            ChecksumTracker tracker = closure.host.checksums;
                            BaseRequest2 req = chain.request();
                            ChecksumTracker tracker2 = tracker;
                            // The entry holds the view label under a fixed key, plus whatever the
                            // request adds in fill.
                            JSONObject data = new JSONObject();
                            data.put(
                                    BaseRequest2.keys[11],
                                    req.view.getLabel());
                            req.fill(data);
                            // addEntry runs under the tracker's lock. A JSONException from
                            // converting or adding the entry is logged and recorded as a
                            // SERIALIZATION error, while one from building the JSON is caught by
                            // the outer handler.
                            synchronized (tracker2) {
                                try {
                                    tracker2.addEntry(JsonUtil.toObjectMap(data));
                                } catch (JSONException e) {
                                    AppLog.warning(ChecksumTracker.tag, ChecksumTracker.messages[3]);
                                    tracker2.host.status.record(ErrorKind.SERIALIZATION);
                                }
                            }
                        } catch (JSONException e) {
                            AppLog.warningThrowable(Tags.TAG, Updater.MESSAGES[1], e);
                        }
                    }
                }
            }
            // Without stopEarly, a task that reached the ready path ends here and is not
            // dispatched.
            if (!BaseRequest2.stopEarly) {
                return;
            }
        }
        updater.host.dispatcher.dispatch(TAG, chain, mode);
    }

    public UpdateTask(Updater closure, Chain chain, UpdateMode mode) {
        this.updater = closure;
        this.chain = chain;
        this.mode = mode;
    }

    public static final String TAG;

    static {
        // TAG is formed by XOR-ing each char with a key cycling through five values by index, then
        // interned.
        char[] arr = "".toCharArray();
        int i = 0;
        do {
            char t;
            switch (i % 5) {
                case 0:
                    t = (char) 10;
                    break;
                case 1:
                    t = (char) 114;
                    break;
                case 2:
                    t = (char) 65;
                    break;
                case 3:
                    t = (char) 43;
                    break;
                default:
                    t = (char) 41;
                    break;
            }
            arr[i] = (char) (arr[i] ^ t);
            i++;
        } while (i < arr.length);
        TAG = UiHelpers.internChars(arr);
    }
}
