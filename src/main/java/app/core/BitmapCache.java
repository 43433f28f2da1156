package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.net.URI;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** The bytes of the images loaded, by address; BitmapLoadTask fills it and hands the images on. */
public class BitmapCache {
    public static String TAG;
    // blanked table
    public static final String[] messages = new String[4];

    static {
        Arrays.fill(messages, "");
    }

    public final LruMap<URI, byte[]> entries = new LruMap<>(50);
    public Fetcher fetcher;
    public Sink sink;
    public Checker checker;

    public synchronized boolean contains(URI source) {
        return entries.containsKey(source);
    }

    public synchronized Bitmap get(URI source) {
        byte[] bytes = entries.get(source);
        return bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public synchronized void store(URI source, byte[] bytes) {
        entries.put(source, bytes);
    }

    /** The addresses asked for and not yet done with. */
    public static class Fetcher {
        public Link connection;
        public final Set<URI> pending = new HashSet<>();

        public synchronized void request(URI source) {
            pending.add(source);
        }

        public synchronized void release(URI source) {
            pending.remove(source);
        }
    }

    public static class Link {
        public LinkSettings settings;
    }

    public static class LinkSettings {
        public Policy policy;
    }

    /** Whether images may be downloaded here. */
    public static class Policy {
        public boolean enabled;

        public boolean isEnabled() {
            return enabled;
        }
    }

    public static class Sink {
        public Display display;
    }

    /** Where a loaded image is shown. */
    public interface Display {
        void show(URI source, Bitmap bitmap, int sampleSize);
    }

    /** Whether loads are skipped for now. */
    public static class Checker {
        public boolean skip;

        public boolean shouldSkip() {
            return skip;
        }
    }
}
