/*
 * Writes to and deletes from the EventStore's SQLite tables, using the db handle inherited from
 * DbTransaction. Table names, SQL and log messages come from EventStore.strings by index.
 * insertPair adds one two-column row, and insertAll hands each StoredEvent to store.insertEvent.
 * executeWithKey runs a stored statement bound to one key, and deleteAll removes rows whose ids
 * are read from JSON records.
 */
package app.core;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class LocalDatabaseWriter extends DbTransaction implements JsonStore {
    public final EventStore store;

    public LocalDatabaseWriter(EventStore store) {
        super(store);
        this.store = store;
    }

    public void insertPair(String key, String value) {
        EventStore store = this.store;
        SQLiteDatabase db = this.db;
        Objects.requireNonNull(store);
        if (key == null) {
            throw new NullPointerException();
        }
        if (value == null) {
            throw new NullPointerException();
        }
        ContentValues values = new ContentValues();
        values.put("", key);
        values.put("", value);
        String[] strings = EventStore.strings;
        // SQLiteDatabase.insert reports failure by returning -1 rather than throwing, so a failed
        // insert is only logged.
        if (db.insert(strings[39], null, values) == -1L) {
            AppLog.error(EventStore.tag, strings[38]);
        }
    }

    public void insertAll(List<StoredEvent> events) {
        EventStore store = this.store;
        SQLiteDatabase db = this.db;
        Objects.requireNonNull(store);
        boolean flag = AppConfig.flag;
        // Null and empty lists are logged with different messages and write nothing.
        if (events == null) {
            AppLog.warn(EventStore.tag, EventStore.strings[22]);
            return;
        }
        if (events.isEmpty()) {
            AppLog.warn(EventStore.tag, EventStore.strings[24]);
            return;
        }
        Iterator<StoredEvent> iterator = events.iterator();
        do {
            if (!iterator.hasNext()) {
                return;
            }
            StoredEvent event = iterator.next();
            try {
                store.insertEvent(db, event);
            } catch (JSONException e) {
                AppLog.errorThrowable(EventStore.tag, EventStore.strings[23], e);
            }
        } while (!flag);
    }

    public void executeWithKey(String key) {
        EventStore store = this.store;
        SQLiteDatabase db = this.db;
        Objects.requireNonNull(store);
        if (key == null) {
            throw new NullPointerException();
        }
        Object[] args = {key};
        // The key is passed as a bind argument, not concatenated into the SQL text.
        db.execSQL(EventStore.strings[33], args);
    }

    // Deletes the rows whose ids are taken from the given records.
    public void deleteAll(List<JSONObject> records) {
        EventStore store = this.store;
        SQLiteDatabase db = this.db;
        Objects.requireNonNull(store);
        boolean flag = AppConfig.flag;
        StringBuilder builder = new StringBuilder();
        int i = 0;
        // Builds the id list for the IN-style clause that strings[18] opens and ")" closes; ids 4,
        // 7, 9 become 4, separator, 7, separator, 9.
        while (i != records.size()) {
            try {
                long id = StoredEvent.idOf(records.get(i));
                // The separator goes before every id except the first record's.
                if (i != 0) {
                    builder.append(EventStore.strings[19]);
                }
                builder.append(id);
            } catch (JSONException e) {
                AppLog.errorThrowable(EventStore.tag, EventStore.strings[17], e);
            }
            i++;
            if (flag) {
                break;
            }
        }
        String[] strings = EventStore.strings;
        int deleted = db.delete(strings[20], strings[18] + builder.toString() + ")", new String[0]);
        // A count that differs from the list size is only logged; for example, 3 records but 2
        // deleted because one id could not be read or matched no row.
        if (deleted != records.size()) {
            AppLog.info(EventStore.tag, strings[21] + records.size() + strings[16] + deleted);
        }
    }
}
