/*
 * Loads stored strings for registered handlers in one pass and delivers each parsed value to its
 * handler. register pairs a ValueParser with a ResultHandler2 in a Holder2 and adds it to pending.
 * produce reads the string for the queued keys from the JSON store with disk writes allowed under
 * StrictMode, restores the thread policy, and only afterwards parses each string and calls apply.
 * isAsync schedules the PrefetchJob created in the constructor 2000 ms ahead when the transport
 * signature is valid, and setting closed makes produce return at once.
 */
package app.core;

import android.os.StrictMode;

import app.ui.UiHelpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PrefetchLoader {
    public final String tag = PrefetchLoader.class.getSimpleName();
    public final Lifecycle config;
    public final TaskProvider store;
    public final Scheduler scheduler;
    public TaskRunner prefs;
    public List<Holder2<?>> pending = new ArrayList<>();
    public boolean closed = false;

    public PrefetchLoader(Lifecycle config, TaskProvider store, TaskRunner prefs) {
        this.config = config;
        this.store = store;
        this.prefs = prefs;
        // The scheduler is created once here, bound to a PrefetchJob for this loader, and reused
        // by every isAsync call.
        scheduler = prefs.store.createScheduler(new PrefetchJob(this));
    }

    public <T> void register(ValueParser<T> parser, ResultHandler2<T> handler) {
        // The holder starts with null and is filled in afterwards: output holds the parser and
        // input the handler, whose key selects the stored string.
        Holder2<T> holder = new Holder2<>(null);
        holder.output = parser;
        holder.input = handler;
        pending.add(holder);
    }

    public void isAsync() {
        if (prefs.transport.isSignatureValid()) {
            scheduler.scheduleAfter(2000L);
        }
    }

    public void produce() {
        if (closed) {
            return;
        }

        Map<String, String> textCache = new HashMap<>();
        boolean backup = BaseRecord.backup;
        // Disk writes are allowed only around the store access; each exit path, normal or thrown,
        // restores the saved policy before leaving.
        StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskWrites();
        Hook2 source;
        try {
            source = store.getSource();
        } catch (Throwable ex) {
            StrictMode.setThreadPolicy(policy);
            throw ex;
        }
        JsonStoreProvider storeHook = (JsonStoreProvider) source;
        try {
            JsonStore items = storeHook.open();
            try {
                for (Holder2<?> holder : pending) {
                    // A null string from the store is cached as is, and later its handler gets
                    // null without the parser running.
                    String value = items.getString(holder.input.getKey());

                    textCache.put(holder.input.getKey(), value);
                    if (backup) {
                        break;
                    }
                }

                // reset runs only after the reads finish without error, while flush runs in every
                // case through finally.
                items.reset();
            } finally {
                items.flush();
            }
        } catch (Throwable ex) {
            StrictMode.setThreadPolicy(policy);
            throw ex;
        }
        StrictMode.setThreadPolicy(policy);
        // Parsing and delivery run after the policy is restored, so handlers work under the
        // caller's own StrictMode settings.
        for (Holder2<?> holder : pending) {
            String text = textCache.get(holder.input.getKey());

            try {
                Object value = null;

                if (text != null) {
                    value = holder.output.parse(text);
                }

                ResultHandler2 typedHandler = (ResultHandler2) holder.input;
                typedHandler.apply(value);
            } catch (NumberFormatException ex) {
                AppLog.warningThrowable(tag, STRINGS[1] + holder.input.getKey(), ex);
            } catch (JSONException ex) {
                AppLog.warningThrowable(tag, STRINGS[2] + holder.input.getKey(), ex);
            }
            if (backup) {
                break;
            }
        }
    }

    public static final String[] STRINGS;
    public static ValueParser<JSONObject> objectSource;
    public static ValueParser<JSONArray> arraySource;
    public static ValueParser<Long> longSource;

    static {
        String[] test = {decode(""),
                decode(""),
                decode("")};
        STRINGS = test;

        objectSource = new JsonStringParser();
        arraySource = new JsonArrayParser();
        longSource = new LongParser();
    }

    // Stored strings are XOR-masked with a five-value key repeating by position
    private static String decode(String encoded) {
        char[] original = encoded.toCharArray();

        for (int pos = 0; pos < original.length; pos++) {
            int mask;

            switch (pos % 5) {
                case 0:
                    mask = 35;
                    break;
                case 1:
                    mask = 116;
                    break;
                case 2:
                    mask = 124;
                    break;
                case 3:
                    mask = 106;
                    break;
                default:
                    mask = 60;
                    break;
            }
            original[pos] = (char) (original[pos] ^ mask);
        }
        return UiHelpers.internChars(original);
    }
}
