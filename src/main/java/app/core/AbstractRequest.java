/*
 * Abstract base for self-typed requests that carry a name and a parameter map, and whose request()
 * wraps this request in a PayloadWriter.
 */
package app.core;

import java.util.Map;

public abstract class AbstractRequest<T extends AbstractRequest<T>> extends Chain {
    public String name;

    public Map<String, Object> params;

    public AbstractRequest(Stream typeManager) {
        super(typeManager);
    }

    @Override
    public BaseRequest2 request() {
        return new PayloadWriter(this);
    }
}
