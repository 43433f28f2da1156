package app.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.Arrays;

import org.json.JSONException;

/** The table of events waiting to be sent. */
public class EventStore extends DbHelper {
    public static final String tag = EventStore.class.getSimpleName();
    // blanked table
    public static final String[] strings = new String[40];

    static {
        Arrays.fill(strings, "");
    }

    public EventStore(Context context, String name, int version) {
        super(context, name, version);
    }

    public void insertEvent(SQLiteDatabase db, StoredEvent event) throws JSONException {
        ContentValues values = new ContentValues();
        values.put(strings[0], event.toJson().toString());
        db.insert(strings[1], null, values);
    }
}
