/*
 * Keeps an insertion-ordered set of string-keyed maps and reports an Adler-32 checksum of them
 * through an EventLogger. The constructor wires a PrefetchLoader to this tracker, registers a
 * StringSetAdapter as its array source, and then registers the logger in the session transport
 * under the class name. It ends by running the loader's produce step while holding this object's
 * monitor. onStart publishes the checksum and onStop refreshes the loader, and both first ask the
 * transport to verify itself.
 */
package app.core;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.zip.Adler32;

import org.json.JSONException;

import app.ui.UiHelpers;

public class ChecksumTracker implements Lifecycle {
    public static final String[] messages;
    public static final String tag;

    // Decodes the message table once per class load.
    static {
        // Builds four strings by XORing each char with a key chosen by pos % 5, with the cycle
        // repeating every five characters.
        String[] decoded = new String[4];
        for (int index = 0; index < decoded.length; index++) {
            char[] chars = "".toCharArray();
            int pos = 0;
            do {
                switch (pos % 5) {
                    case 0:
                        chars[pos] = (char) (chars[pos] ^ 94);
                        break;
                    case 1:
                        chars[pos] = (char) (chars[pos] ^ 16);
                        break;
                    case 2:
                        chars[pos] = (char) (chars[pos] ^ 51);
                        break;
                    case 3:
                        chars[pos] = (char) (chars[pos] ^ 58);
                        break;
                    default:
                        chars[pos] = (char) (chars[pos] ^ 68);
                        break;
                }
                pos++;
            } while (pos < chars.length);
            decoded[index] = UiHelpers.internChars(chars);
        }
        messages = decoded;
        tag = ChecksumTracker.class.getSimpleName();
    }

    public PrefetchLoader store;
    public LinkedHashSet<Map<String, Object>> entries = new LinkedHashSet<>();
    public TaskRunner session;
    public EventLogger metrics;

    public ChecksumTracker(TaskProvider source, TaskRunner session) {
        store = new PrefetchLoader(this, source, session);
        this.session = session;
        store.register(PrefetchLoader.arraySource, new StringSetAdapter(this));

        // The reflected method is looked up by name with a single Map parameter, made accessible,
        // and handed to the logger under the message key. A NoSuchMethodException is logged, and
        // metrics is then left unassigned.
        try {
            String cacheName = getClass().getName();
            Map<String, Method> methods = new HashMap<>();
            String methodName = messages[0];
            Method method = ChecksumTracker.class.getDeclaredMethod("",
                    Map.class);
            method.setAccessible(true);
            methods.put(methodName, method);
            TaskExecutor executor = session.transport;
            EventLogger logger = new EventLogger(this,
                    executor, cacheName, methods, null);
            executor.entries.put(cacheName, logger);
            metrics = logger;
        } catch (NoSuchMethodException e) {
            AppLog.errorThrowable(tag, messages[1], e);
        }

        // While produce runs under the monitor, addEntry and computeChecksum calls from other
        // threads wait, because both are synchronized on this object.
        synchronized (this) {
            store.produce();
        }

    }

    public void publish() {
        session.transport.verifyOrReport();
        metrics.recordDuration(computeChecksum());
    }

    public void refresh() {
        session.transport.verifyOrReport();
        store.isAsync();
    }

    /**
     * The entry is first narrowed by FileUtils.filterByType with String.class. An event is logged
     * only when the set gains a new element, so adding a map equal to one already present logs
     * nothing.
     */
    public final synchronized void addEntry(Map<Object, Object> entry) throws JSONException {
        if (entries.add(FileUtils.filterByType(entry,
                String.class))) {
            long checksum = computeChecksum();
            metrics.logEvent(messages[2], checksum, entry);
        }
    }

    /**
     * Folds each map's own checksum into one Adler32 in set order, so the same maps added in a
     * different order give a different value. An empty set returns Adler32's initial value, 1.
     * When BaseRequest2.debug is set, only the first entry is folded in.
     */
    public synchronized long computeChecksum() {
        boolean server = BaseRequest2.debug;
        Adler32 adler = new Adler32();
        Iterator<Map<String, Object>> it = entries.iterator();
        Map<String, Object> map;
        long sum;
        while (it.hasNext()) {
            map = it.next();
            sum = DataUtil.mapChecksum(map);
            DataUtil.updateChecksum(adler, sum);
            if (server) {
                break;
            }
        }

        return adler.getValue();
    }

    /** The updater's host whose status takes the entries that could not be written. */
    public UpdateHost host;

    @Override
    public void onStart() {
        publish();
    }

    @Override
    public void onStop() {
        refresh();
    }
}
