/*
 * Parses a string into a JSONObject, and sneakyThrow rethrows any failure, including a checked
 * JSONException, unwrapped and with its original type.
 */
package app.core;

import org.json.JSONObject;

public final class JsonStringParser implements ValueParser<JSONObject> {
    @Override
    public JSONObject parse(String input) {
        try {
            return new JSONObject(input);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
