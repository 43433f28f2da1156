package app.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DbTransaction implements JsonStore {
   public final DbHelper owner;
   public SQLiteDatabase db;

   public DbTransaction(DbHelper owner) {
      this.owner = owner;
      this.db = owner.getWritableDatabase();
      this.db.beginTransaction();
   }

   @Override
   public void reset() {
      this.db.setTransactionSuccessful();
   }

   @Override
   public void flush() {
      try {
         this.db.endTransaction();
      } finally {
         this.db = null;
      }

   }

   @Override
   public JSONObject getJson() {
      Cursor cursor = this.db.rawQuery(DbHelper.strings[28], new String[0]);

      try {
         if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            JSONObject cfg = new JSONObject(cursor.getString(1));
            if (BaseRequest2.checksum(cfg) != cursor.getLong(0)) {
               AppLog.errorLogged(DbHelper.TAG, DbHelper.strings[25]);
            }

            return cfg;
         }

         return null;
      } catch (JSONException e) {
         AppLog.errorThrowable(DbHelper.TAG, DbHelper.strings[26], e);
      } catch (Exception e) {
         AppLog.errorThrowable(DbHelper.TAG, DbHelper.strings[27], e);
      } finally {
         cursor.close();
      }

      return null;
   }

   @Override
   public int size() {
      String query = DbHelper.strings[30];
      int count = 0;
      Cursor cursor = this.db.rawQuery(query, new String[0]);

      try {
         cursor.moveToFirst();
         if (!cursor.isAfterLast()) {
            count = cursor.getInt(0);
         }
      } catch (Exception e) {
         AppLog.errorThrowable(DbHelper.TAG, DbHelper.strings[29], e);
      } finally {
         cursor.close();
      }

      return count;
   }

   @Override
   public String getString(String src) {
      String[] args = new String[]{src};
      Cursor cursor = this.db.rawQuery(DbHelper.strings[35], args);
      String value = null;

      try {
         cursor.moveToFirst();
         if (!cursor.isAfterLast()) {
            value = cursor.getString(0);
         }
      } catch (Exception e) {
         AppLog.errorThrowable(DbHelper.TAG, DbHelper.strings[34] + src, e);
      } finally {
         cursor.close();
      }

      return value;
   }

   @Override
   public List<JSONObject> getEntries() {
      boolean verbose = AppConfig.verbose;
      ArrayList<JSONObject> entries = new ArrayList<>();
      Cursor cursor = this.db.rawQuery(DbHelper.strings[7], new String[0]);

      try {
         cursor.moveToFirst();

         while(!cursor.isAfterLast()) {
            try {
               entries.add(new JSONObject(cursor.getString(0)));
            } catch (JSONException e) {
               AppLog.errorThrowable(DbHelper.TAG, DbHelper.strings[6], e);
            }

            cursor.moveToNext();
            if (verbose) {
               return entries;
            }
         }
      } catch (Exception e) {
         AppLog.errorThrowable(DbHelper.TAG, DbHelper.strings[8], e);
      } finally {
         cursor.close();
      }

      return entries;
   }
}
