/*
 * Request built from a SelfTypedBuilder; its JSON body holds the chain's values as one object
 * under the first keys entry.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

/** The request built from a {@link SelfTypedBuilder}. */
public class WrappedValue extends BaseRequest2 {
    public WrappedValue(SelfTypedBuilder source) {
        super(source);
    }

    @Override
    public void fillJson(JSONObject json) throws JSONException {
        json.put(keys[0], JsonUtil.toJsonObject(chain.values));
    }
}
