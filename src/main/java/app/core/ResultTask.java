package app.core;

import java.util.concurrent.atomic.AtomicReference;

import app.ui.UiHelpers;

public class ResultTask extends BaseTask {
   public final BlockingFetch request;
   public final AtomicReference result;

   public ResultTask(final BlockingFetch request, final AtomicReference result) {
      this.request = request;
      this.result = result;
   }

   @Override
   public void run() {
      ProcessStore store = AppConfig.processStore;
      if (store != null && store.log(Listener.LogLevel.VERBOSE, AppConfig.appContext, strings[1])) {
         return;
      }

      Keys keys = AppConfig.keys;
      if (keys != null) {
         String source = this.request.source;
         ValueStore type = ValueStore.DEFAULT;
         ExperimentManager experiments = keys.experiments;
         Object value;

         synchronized(experiments) {
            value = experiments.prefs.get(type, source);
         }

         this.result.set(value);
         if (!AppConfig.verbose) {
            return;
         }
      }

      AppLog.warning(AppConfig.appContext, strings[0]);
   }

   public static final String[] strings;

   static {
      String[] strs = new String[2];
      String str = "";
      int i = -1;
      int strIndex = 0;

      outer:
      while(true) {
         char[] chars = str.toCharArray();
         int n = chars.length;
         int index = 0;
         int limit = 0;
         int counter = 0;
         int decoding;
         if (n <= 1) {
            limit = n;
            decoding = 1;
         } else {
            index = n;
            counter = 0;
            decoding = 0;
         }

         while(true) {
            if (decoding != 0) {
               counter = index;
               do {
                  char c = chars[index];
                  int keyIndex = counter % 5;
                  chars[index] = (char)(c ^ (keyIndex != 0 ? keyIndex != 1 ? keyIndex != 2 ? keyIndex != 3 ? 1 : 87 : 106 : 72 : 46));
                  counter++;
                  index = limit;
               } while (limit == 0);
               decoding = 0;
               continue;
            }

            if (index <= counter) {
               String decoded = UiHelpers.internChars(chars);
               if (i != 0) {
                  strs[strIndex] = decoded;
                  i = 0;
                  strIndex = 1;
                  str = "";
                  break;
               }
               strs[strIndex] = decoded;
               strings = strs;
               break outer;
            }

            limit = index;
            index = counter;
            decoding = 1;
         }
      }
   }
}
