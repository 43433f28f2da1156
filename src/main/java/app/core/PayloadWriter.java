/*
 * Builds a request body from an AbstractRequest by storing the chain's values as one JSON object
 * under the first key.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

/** The request built from a {@link AbstractRequest}. */
public class PayloadWriter extends BaseRequest2 {
    public PayloadWriter(AbstractRequest source) {
        super(source);
    }

    @Override
    public void fillJson(JSONObject json) throws JSONException {
        json.put(keys[0], JsonUtil.toJsonObject(chain.values));
    }
}
