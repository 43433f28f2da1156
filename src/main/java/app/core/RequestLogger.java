package app.core;

import app.ui.UiHelpers;

public class RequestLogger extends AcceptAllFilter {
   public IdFilter settings;
   public Flag flag;
   public ConditionEvaluator config;

   public RequestLogger(FilterOwner owner) {
   }

   @Override
   public boolean acceptWindow(RuleInput input) {
      if (!this.config.isExpandable() && !this.config.isEnabled()) {
         AppLog.verboseLogged(SyncController.tag, strings[0]);
      }

      return true;
   }

   @Override
   public boolean acceptView(JsonRecord event) {
      if (!this.config.isExpandable() && !this.config.isEnabled()) {
         AppLog.verboseLogged(SyncController.tag, strings[5] + event.label + strings[2] + event.category);
         if (this.settings.isEnabled()) {
            AppLog.warning(SyncController.tag, strings[1]);
         }
      }

      if (this.settings.isEnabled()) {
         AppLog.verboseLogged(SyncController.tag, strings[4] + event.category + strings[3] + event.label);
         if (!BaseRequest2.enabled) {
            return true;
         }
      }

      if ((Boolean)this.flag.get()) {
         AppLog.verboseLogged(SyncController.tag, strings[7] + event.category + strings[6] + event.label);
      }

      return true;
   }

   public static final String[] strings;

   static {
      String[] strs = new String[8];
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

         inner:
         while(true) {
            if (decoding != 0) {
               counter = index;
               do {
                  char c = chars[index];
                  int keyIndex = counter % 5;
                  chars[index] = (char)(c ^ (keyIndex != 0 ? keyIndex != 1 ? keyIndex != 2 ? keyIndex != 3 ? 17 : 100 : 118 : 59 : 83));
                  counter++;
                  index = limit;
               } while (limit == 0);
               decoding = 0;
               continue;
            }

            if (index <= counter) {
               String decoded = UiHelpers.internChars(chars);
               switch (i) {
                  case 0:
                     strs[strIndex] = decoded;
                     i = 1;
                     str = "";
                     strIndex = 2;
                     break inner;
                  case 1:
                     strs[strIndex] = decoded;
                     i = 2;
                     strIndex = 3;
                     break;
                  case 2:
                     strs[strIndex] = decoded;
                     i = 3;
                     str = "";
                     strIndex = 4;
                     break inner;
                  case 3:
                     strs[strIndex] = decoded;
                     i = 4;
                     str = "";
                     strIndex = 5;
                     break inner;
                  case 4:
                     strs[strIndex] = decoded;
                     i = 5;
                     strIndex = 6;
                     break;
                  case 5:
                     strs[strIndex] = decoded;
                     strIndex = 7;
                     str = "";
                     i = 6;
                     break inner;
                  case 6:
                     strs[strIndex] = decoded;
                     strings = strs;
                     break outer;
                  default:
                     strs[strIndex] = decoded;
                     i = 0;
                     str = "";
                     strIndex = 1;
                     break inner;
               }
               str = "";
               break;
            }

            limit = index;
            index = counter;
            decoding = 1;
         }
      }
   }
}
