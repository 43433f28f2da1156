/*
 * Loads a properties file from the app's bundled assets when run() executes and publishes the
 * result into a shared AtomicReference, so another thread can read it once the task has finished.
 * A missing asset yields an empty Properties object, and other read errors are logged and also
 * leave it empty.
 */
package app.core;

import android.content.Context;
import android.content.res.AssetManager;

import app.ui.UiHelpers;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicReference;

public final class AssetPropertiesLoader extends BaseTask {
  public static final String[] strings = { decode(""), decode("") };
  public final Context context;
  public final AtomicReference propertiesRef;

  @Override public void run() {
    AssetManager assets = context.getAssets();
    Properties properties = new Properties();
    try {
      // strings[1] names the asset, and the opened stream is passed straight to Properties.load.
      properties.load(assets.open(strings[1]));
    } catch (FileNotFoundException e) {
      // None found; proceed with the empty properties
    } catch (IOException e) {
      AppLog.errorThrowableQuiet(AppRegistry.tag, strings[0], e);
      // Clears any keys read before the failure, so a partly loaded file is not published.
      properties.clear();
    }
    // This line is reached after success, after a missing asset and after an I/O error, so in each
    // of these cases consumers get a Properties object.
    propertiesRef.set(properties);
  }

  public AssetPropertiesLoader(Context context, AtomicReference propertiesRef) {
    this.context = context;
    this.propertiesRef = propertiesRef;
  }

  // Restores an encoded string by XOR with a repeating five-value key.
  private static String decode(String encoded) {
    char[] chars = encoded.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      int k = i % 5;
      chars[i] = (char) (chars[i] ^ (k != 0 ? k != 1 ? k != 2 ? k != 3 ? 11 : 40 : 69 : 76 : 100));
    }
    return UiHelpers.internChars(chars);
  }
}
