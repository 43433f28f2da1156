package app.core;

import java.lang.reflect.Method;
import java.util.HashMap;

import app.ui.UiHelpers;

public class LogInvocationHandler extends InvocationHandlerBase {
   public final EventBus sink;
   public final EventType method;

   @Override
   public void invoke(Method invoked, Object proxy, Object[] args) {
      String message = strings[0];
      String suffix = (String)args[0];
      if (suffix != null && suffix.length() > 0) {
         message = UiHelpers.concatThreeStrings(message, "", suffix);
      }

      HashMap<String, Object> params = new HashMap<>();
      if (args[2] != null) {
         params.put(strings[1], args[2]);
      }

      this.sink.target.notifyObservers(message, this.method, params);
   }

   public LogInvocationHandler(EventBus sink, EventType method) {
      this.sink = sink;
      this.method = method;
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
                  chars[index] = (char)(c ^ (keyIndex != 0 ? keyIndex != 1 ? keyIndex != 2 ? keyIndex != 3 ? 22 : 5 : 126 : 80 : 8));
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
