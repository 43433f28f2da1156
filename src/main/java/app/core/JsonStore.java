/*
 * Contract for a JSON-backed store: access to the whole object, string lookup, an entry list,
 * size, reset and flush.
 */
package app.core;

import java.util.List;

import org.json.JSONObject;

public interface JsonStore {
    JSONObject getJson();

    void reset();

    String getString(String str);

    List<JSONObject> getEntries();

    int size();

    void flush();
}
