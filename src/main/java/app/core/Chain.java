package app.core;

import java.util.HashMap;
import java.util.Map;

/** A chain of values built up step by step; request() makes the request it stands for. */
public abstract class Chain {
    public Map values = new HashMap<>();
    public Stream state;
    public ContextHolder context;

    public Chain(Stream state) {
        this.state = state;
    }

    public Chain(ContextHolder context) {
        this.context = context;
        this.state = Stream.NONE;
    }

    /** The request this chain stands for; the plain one unless a subclass builds its own. */
    public BaseRequest2 request() {
        return new DefaultFlow(TypeCache.obtain(getClass(), getClass().getName(), null));
    }
}
