/*
 * Base class for records built from JSON. Each new instance draws a local id from a counter shared
 * by all records, may pick up a server id from the JSON, and then registers itself with
 * RecordTracker. Subclasses fill their own fields through readFrom and add them through writeTo.
 * toJson calls writeTo on a fresh object, so an override that calls super still gets the server id
 * written.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;
import app.ui.UiHelpers;

public abstract class BaseRecord2 {
    public static boolean shortCircuit;
  public static boolean debugFlag;

  public static final String[] strings;
  public static Long idCounter;
  public Long serverId = null;
  public long localId = 0L;

  public BaseRecord2(JSONObject obj) {
    // The lock on the class object stops two constructors running at once from reading the same
    // counter value and sharing a localId.
    synchronized (BaseRecord2.class) {
      Long current = idCounter;
      idCounter = current + 1L;
      localId = current;
    }
    if (obj != null) {
      try {
        // If the key is absent or not a number, the JSONException is swallowed and serverId stays
        // null.
        serverId = obj.getLong(strings[0]);
      } catch (JSONException ignored) {
      }
    }
    // The record is registered before any subclass constructor body runs, so its subclass fields
    // still hold their defaults at this point.
    RecordTracker.track(strings[1], this);
  }

  public abstract void readFrom(JSONObject obj) throws JSONException;

  public JSONObject toJson() throws JSONException {
    JSONObject obj = new JSONObject();

    writeTo(obj);
    return obj;
  }

  public void writeTo(JSONObject obj) throws JSONException {
    // A null serverId leaves the key out entirely rather than writing a null.
    if (serverId != null) {
      obj.put(strings[6], serverId.longValue());
    }
  }

  @Override
  public String toString() { StringBuilder sb = new StringBuilder();
    sb.append(strings[5]).append(localId).append(strings[3]).append(serverId == null ? strings[4] : (Object)serverId);
    return sb.toString();
  }

  // Decodes an obfuscated string constant with a repeating five-character XOR key.
  private static String decode(String encoded) {
    char[] chars = encoded.toCharArray();
    int i = 0;
    do {
      int key;
      switch (i % 5) {
        case 0:
          key = 22;
          break;
        case 1:
          key = 73;
          break;
        case 2:
          key = 9;
          break;
        default:
          key = 86;
      }
      chars[i] = (char) (chars[i] ^ key);
      i++;
    } while (i < chars.length);
    return UiHelpers.internChars(chars);
  }

  static {
    String[] values = new String[7];
    values[0] = decode("");
    values[1] = decode("");
    values[2] = decode("");
    values[3] = decode("");
    values[4] = decode("");
    values[5] = decode("");
    values[6] = decode("");
    strings = values;
    // The counter starts at 1, so the first record gets localId 1 and the next gets 2.
    idCounter = 1L;
  }
}
