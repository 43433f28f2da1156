/*
 * Writes and reads the LongKeyStore of a LongKeyManager as one JSON snapshot, under the key
 * returned by getKey. produce builds the snapshot from the store's timestamps and values maps
 * while holding the store's lock. apply parses two long-to-long maps from a snapshot and replaces
 * the owner's keyStore with a new store built from them, and logs when the snapshot is null.
 */
package app.core;

import java.util.Map;

import org.json.JSONObject;

import app.ui.UiHelpers;

public class StateCallback extends ResultHandler2 {
    public final LongKeyManager owner;

    @Override
    public String getKey() {
        return LABELS[1];
    }

    @Override
    public void apply(Object raw) {
        JSONObject snapshot = (JSONObject) raw;

        if (snapshot == null) {
            AppLog.info(LongKeyManager.TAG, LABELS[0]);
            if (!BaseRecord.backup) {
                return;
            }
        }
        Map<Long, Long> prevCurrent = LongKeyStore.parseLongMap(LongKeyStore.MESSAGES[1], snapshot);
        Map<Long, Long> latestAll = LongKeyStore.parseLongMap(LongKeyStore.MESSAGES[2], snapshot);

        // The owner's previous store is replaced as a whole rather than merged with the parsed
        // maps.
        owner.keyStore = new LongKeyStore(prevCurrent, latestAll);
    }

    @Override
    public Object produce() {
        try {
            LongKeyStore trimmer = owner.keyStore;

            // Holding the store's lock keeps timestamps and values from changing between the two
            // conversions, for any code that also locks on the store.
            synchronized (trimmer) {
                JSONObject snapshot = new JSONObject();

                snapshot.put(LongKeyStore.MESSAGES[4], trimmer.toJsonObject(trimmer.timestamps));
                snapshot.put(LongKeyStore.MESSAGES[3], trimmer.toJsonObject(trimmer.values));
                return snapshot;
            }
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    public StateCallback(LongKeyManager owner) {
        this.owner = owner;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final String[] LABELS;

    static {
        String[] names = {decode(""),
                decode("")};

        LABELS = names;
    }

    // Stored strings are XOR-masked with a five-value key repeating by position
    private static String decode(String encoded) {
        char[] original = encoded.toCharArray();

        // Each character is XORed with the mask for its position modulo 5, so positions 0, 5 and
        // 10 all use mask 100.
        for (int pos = 0; pos < original.length; pos++) {
            int mask;

            switch (pos % 5) {
                case 0:
                    mask = 100;
                    break;
                case 1:
                    mask = 80;
                    break;
                case 2:
                    mask = 2;
                    break;
                case 3:
                    mask = 124;
                    break;
                default:
                    mask = 40;
                    break;
            }
            original[pos] = (char) (original[pos] ^ mask);
        }
        return UiHelpers.internChars(original);
    }
}
