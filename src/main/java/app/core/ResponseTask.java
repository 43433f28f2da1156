package app.core;

import app.ui.UiHelpers;

import java.net.HttpURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Processes the response from the server.
 */
public class ResponseTask extends BaseTask {

  public static final String[] strings;

  /**
   * The received data
   */
  public final JSONObject payload;

  /**
   * The connection which holds the response
   */
  public final HttpURLConnection connection;

  public final NetworkService owner;

  public final String requestId;

  // Decode the obfuscated string table
  static {
    String[] decoded = new String[4];
    for (int index = 0; index < decoded.length; index++) {
      char[] cs = "".toCharArray();
      int pos = 0;
      do {
        int k = pos % 5;
        cs[pos] = (char) (cs[pos] ^ (k != 0 ? k != 1 ? k != 2 ? k != 3 ? 115 : 24 : 21 : 108 : 46));
        pos++;
      } while (pos < cs.length);
      decoded[index] = UiHelpers.internChars(cs);
    }
    strings = decoded;
  }

  public ResponseTask(NetworkService owner, JSONObject payload,
      HttpURLConnection connection, String requestId) {
    this.owner = owner;
    this.payload = payload;
    this.connection = connection;
    this.requestId = requestId;
  }

  @Override
  public void run() {
    try {
      try {
        final RemoteConfig remoteConfig = owner.remoteConfig;
        if (remoteConfig != null) {
          remoteConfig.applyConfig(payload);
          if (owner.remoteConfig.isBlocked()) {
            NetworkService.setEnabled(owner, false);
            return;
          }
        }
        // Handle the server response
        final PageConfig config = PageConfig.fromJson(payload, owner.options);
        final String headerValue = connection.getHeaderField(strings[2]);
        AppLog.debugSilent(NetworkService.TAG, strings[0]);
        owner.pageHandler
            .handle(config, requestId, headerValue,
                new ResponseCallback(this));
      } catch (JSONException e) {
        AppLog.errorCause(NetworkService.TAG, strings[1], e);
      }
    } catch (ConfigException e) {
      AppLog.errorCause(NetworkService.TAG, strings[3], e);
    }
  }
}
