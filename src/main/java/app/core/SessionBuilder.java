package app.core;

import java.util.HashMap;
import java.util.Map;

/** Gathers the session id, key type and attributes a SessionState is made of. */
public class SessionBuilder<T extends SessionBuilder<T>> extends Chain {
    public String sessionId;
    public EventType keyType;
    public final Map<String, Object> attributes = new HashMap<>();

    public SessionBuilder(ContextHolder context) {
        super(context);
    }
}
