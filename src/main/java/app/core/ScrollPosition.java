/*
 * Records a view's scroll offsets into this JSON object when constructed and keeps the view in a
 * field.
 */
package app.core;

import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

public class ScrollPosition extends JSONObject {
    public final View view;

    public ScrollPosition(ViewTracker tracker, View view) throws JSONException {
        this.view = view;
        this.put("", view.getScrollX());
        this.put("", view.getScrollY());
    }
}
