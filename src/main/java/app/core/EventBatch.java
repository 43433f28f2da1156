/*
 * Record of a set of ids and a list of LongTriple entries, both copied from a BatchBuilder when it
 * is built. writeFull puts the ids as a JSON array and, under ITEMS_KEY, the entries whose second
 * and third values are both set, while writeSummary writes only the ids. Both writers pass any
 * exception out unchanged through rethrow, so checked JSON errors escape without a wrapper.
 */
package app.core;

import app.ui.UiHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class EventBatch extends BaseRecord {
    public final Set<Long> ids;
    public final List<LongTriple> entries;

    public EventBatch(BatchBuilder<?> builder) {
        super(builder);
        // The id set is copied and made read-only, while entries is a plain mutable copy of the
        // builder's list.
        ids = Collections.unmodifiableSet(new HashSet<>(builder.ids));
        entries = new ArrayList<>(builder.entries);
    }

    @Override
    public void writeFull(JSONObject json) {
        try {
            boolean backup = BaseRecord.backup;
            json.put("", new JSONArray(ids));

            JSONArray entriesJson = new JSONArray();

            for (LongTriple entry : entries) {
                // An entry with -1 in its second or third field is left out, so (5, 7, -1) is
                // skipped.
                if (entry.third != -1L && entry.second != -1L) {
                    entriesJson.put(entry.toJson());
                }
                if (backup) {
                    break;
                }
            }
            // The items key is written only when at least one entry was kept, so a batch without
            // complete entries has no items key at all.
            if (entriesJson.length() > 0) {
                json.put(ITEMS_KEY, entriesJson);
            }
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    @Override
    public void writeSummary(JSONObject json) {
        try {
            json.put("", new JSONArray(ids));
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * Casting to the inferred unchecked type T lets a checked exception be thrown without
     * declaring it; the return type only lets callers write throw rethrow(ex).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final String ITEMS_KEY;

    // The key is stored XOR-masked with a five-value key repeating by position
    static {
        char[] original = "".toCharArray();

        for (int pos = 0; pos < original.length; pos++) {
            char current = original[pos];
            char mask;

            switch (pos % 5) {
                case 0:
                    mask = 'i';
                    break;
                case 1:
                    mask = 'J';
                    break;
                case 2:
                    mask = '\n';
                    break;
                case 3:
                    mask = 'b';
                    break;
                default:
                    mask = 'J';
                    break;
            }
            original[pos] = (char) (current ^ mask);
        }
        ITEMS_KEY = UiHelpers.internChars(original);
    }
}
