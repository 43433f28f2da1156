/*
 * A BaseRequest2 that adds no fields of its own when it is serialized to JSON.
 */
package app.core;

import org.json.JSONObject;

public class DefaultFlow extends BaseRequest2 {
    public static final int DEFAULT_MODE = 0;

    public DefaultFlow(Descriptor<?> handle) {
        super(handle);
    }

    @Override
    public void fillJson(JSONObject json) {}
}
