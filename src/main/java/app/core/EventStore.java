package app.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;

/** The SDK's event database: each event is stored as its JSON body under the id its body gives. */
public class EventStore extends DbHelper implements Hook2 {
    // blanked table
    public static final String[] strings = new String[40];
    public static String tag;

    static {
        Arrays.fill(strings, "");
    }

    public EventStore(Context context, String name, int version) {
        super(context, name, version);
    }

    public void insertEvent(SQLiteDatabase db, StoredEvent event) throws JSONException {
        JSONObject json = new JSONObject();
        event.fill(json);
        db.execSQL(strings[25], new Object[]{StoredEvent.idOf(json), json.toString()});
    }
}
