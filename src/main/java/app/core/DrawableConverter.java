package app.core;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.net.URI;
import java.net.URISyntaxException;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.UiHelpers;

public class DrawableConverter implements Converter {
   public DrawableCache drawableLoader;

   public DrawableConverter(DrawableCache drawableLoader) {
      this.drawableLoader = drawableLoader;
   }

   @Override
   public Class<DrawableItem> getTargetClass() {
      return DrawableItem.class;
   }

   @Override
   public Class<JSONObject> getSourceClass() {
      return JSONObject.class;
   }

   @Override
   public Object convertBack(Object obj) throws JSONException {
      DrawableItem item = (DrawableItem)obj;
      BitmapDrawable drawable = item.drawable;
      JSONObject json = new JSONObject();
      json.put(strings[3], new DrawableJson(this, drawable));
      json.put(strings[0], this.drawableLoader.getResources().getDisplayMetrics().density);

      String uri;
      try {
         uri = this.drawableLoader.toUri(drawable).toString();
      } catch (URISyntaxException e) {
         throw new JSONException(strings[1]);
      }

      json.put(strings[2], uri);
      return json;
   }

   @Override
   public Object convert(Object obj) {
      try {
         JSONObject json = (JSONObject)obj;

         try {
            URI uri = new URI(json.getString(strings[7]));
            Drawable drawable = this.drawableLoader.toDrawable(uri);
            if (drawable instanceof BitmapDrawable) {
               return new DrawableItem(null, (BitmapDrawable)drawable);
            } else if (drawable != null) {
               throw new SetupException(strings[6] + uri + strings[5] + drawable);
            } else {
               throw new SetupException(strings[8] + uri);
            }
         } catch (URISyntaxException e) {
            throw new JSONException(strings[4]);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public static final String[] strings;

   static {
      String[] strs = new String[9];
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
                  chars[index] = (char)(c ^ (keyIndex != 0 ? keyIndex != 1 ? keyIndex != 2 ? keyIndex != 3 ? 35 : 84 : 94 : 79 : 32));
                  counter++;
                  index = limit;
               } while (limit == 0);
               decoding = 0;
               continue;
            }

            if (index <= counter) {
               String decoded = UiHelpers.internChars(chars);
               assign: {
                  switch (i) {
                     case 0:
                        strs[strIndex] = decoded;
                        i = 1;
                        strIndex = 2;
                        break assign;
                     case 1:
                        strs[strIndex] = decoded;
                        i = 2;
                        str = "";
                        strIndex = 3;
                        break inner;
                     case 2:
                        strs[strIndex] = decoded;
                        i = 3;
                        strIndex = 4;
                        break;
                     case 3:
                        strs[strIndex] = decoded;
                        i = 4;
                        str = "";
                        strIndex = 5;
                        break inner;
                     case 4:
                        strs[strIndex] = decoded;
                        i = 5;
                        str = "";
                        strIndex = 6;
                        break inner;
                     case 5:
                        strs[strIndex] = decoded;
                        i = 6;
                        strIndex = 7;
                        break assign;
                     case 6:
                        strs[strIndex] = decoded;
                        strIndex = 8;
                        str = "";
                        i = 7;
                        break inner;
                     case 7:
                        strs[strIndex] = decoded;
                        strings = strs;
                        break outer;
                     default:
                        strs[strIndex] = decoded;
                        i = 0;
                        strIndex = 1;
                        break;
                  }
                  str = "";
                  break;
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
