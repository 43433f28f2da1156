/*
 * Record of a session id, an EventType and an attribute map, copied from a SessionBuilder.
 * writeFull writes the id, the type's key and the attributes as a nested JSON object, while
 * writeSummary leaves the attributes out. Both pass any exception out unchanged through rethrow.
 */
package app.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SessionState extends BaseRecord {
    public static final int VERSION = 0;
    public final String sessionId;
    public final EventType keyType;
    public final Map<String, Object> attributes;

    public SessionState(SessionBuilder<?> builder) {
        super(builder);
        sessionId = builder.sessionId;
        keyType = builder.keyType;
        // The attribute map is copied and wrapped read-only, so later changes to the builder's map
        // do not reach this record.
        attributes = Collections.unmodifiableMap(new HashMap<>(builder.attributes));
    }

    @Override
    public void writeFull(JSONObject json) {
        try {
            json.put("", sessionId);
            json.put("", keyType.getKey());
            json.put("", new JSONObject(attributes));
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    @Override
    public void writeSummary(JSONObject json) {
        try {
            json.put("", sessionId);
            json.put("", keyType.getKey());
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
