package app.core;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The JSON form of a ContentLink: its kind's label, title, url and the kind's endpoints. */
public class PayloadJson extends JSONObject {
    public PayloadJson(ContentLink link) throws JSONException {
        put(ContentLink.keys[0], link.kind.getLabel());
        put(ContentLink.keys[1], link.title);
        put(ContentLink.keys[2], link.url);
        JSONArray endpoints = new JSONArray();
        for (Object endpoint : link.kind.endpoints) {
            endpoints.put(((Endpoint) endpoint).toJson());
        }
        put(ContentLink.keys[3], endpoints);
    }
}
