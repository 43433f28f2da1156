/*
 * SQLite helper that opens the named database at the given version, with no custom cursor factory.
 * Creation runs the first statement of the strings table. An upgrade runs the second statement and
 * then repeats the creation step.
 */
package app.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Arrays;

/** The SDK's database; its statements are in the (blanked) table. */
public class DbHelper extends SQLiteOpenHelper {
    public static final String TAG = DbHelper.class.getSimpleName();
    // blanked table
    public static final String[] strings = new String[36];

    static {
        Arrays.fill(strings, "");
    }

    public DbHelper(Context context, String name, int version) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(strings[0]);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Runs the same way whatever the old and new versions are, so every upgrade takes this one
        // path.
        db.execSQL(strings[1]);
        onCreate(db);
    }
}
