package app.core;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** The SDK's debug console: lines written to the log, and the providers created so far. */
public class Console {
    public static final String tag = Console.class.getSimpleName();
    public static final String LABEL = tag;
    public static volatile String label = tag;
    public static final Set<Object> registered = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    public static void print(String line) {
        Log.d(tag, line);
    }

    public static void write(String line) {
        Log.i(tag, line);
    }

    public static void register(Object provider) {
        registered.add(provider);
    }
}
