package app.core;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.UiHelpers;

public class ConfigJson2 extends JSONObject {
   public final RuleInfo info;

   public ConfigJson2(RuleInfo info) throws JSONException {
      boolean enabled = ContentLink.enabled;
      this.info = info;
      this.put(strings[2], Endpoint.encode(info.id));
      this.put(strings[1], info.name);
      this.put(strings[0], info.value);
      if (BaseTask.debugBuild != 0) {
         ContentLink.enabled = !enabled;
      }
   }

   public static final String[] strings;

   static {
      String[] strs = new String[3];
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
                  chars[index] = (char)(c ^ (keyIndex != 0 ? keyIndex != 1 ? keyIndex != 2 ? keyIndex != 3 ? 110 : 95 : 69 : 13 : 21));
                  counter++;
                  index = limit;
               } while (limit == 0);
               decoding = 0;
               continue;
            }

            if (index <= counter) {
               String decoded = UiHelpers.internChars(chars);
               if (i != 0) {
                  if (i == 1) {
                     strs[strIndex] = decoded;
                     strings = strs;
                     break outer;
                  }
                  strs[strIndex] = decoded;
                  str = "";
                  i = 0;
                  strIndex = 1;
               } else {
                  strs[strIndex] = decoded;
                  str = "";
                  i = 1;
                  strIndex = 2;
               }
               break;
            }

            limit = index;
            index = counter;
            decoding = 1;
         }
      }
   }
}
