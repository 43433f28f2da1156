package app.core;

import android.content.Context;
import android.os.StrictMode;

import java.util.concurrent.atomic.AtomicReference;

public class PrefReadTask extends BaseTask {
   public final PrefsStore prefs;
   public final AtomicReference result;
   public final Context context;
   public final String key;
   public final boolean defaultValue;

   public PrefReadTask(PrefsStore prefs, AtomicReference result, Context context, String key, boolean defaultValue) {
      this.prefs = prefs;
      this.result = result;
      this.context = context;
      this.key = key;
      this.defaultValue = defaultValue;
   }

   @Override
   public void run() {
      StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();

      try {
         this.result.set(PrefsStore.getPreferences(this.prefs, this.context).getBoolean(this.key, this.defaultValue));
      } finally {
         StrictMode.setThreadPolicy(policy);
      }

   }
}
