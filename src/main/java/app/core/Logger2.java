package app.core;

import app.ui.UiHelpers;

import java.util.Objects;

/**
 * Forwards log messages to an {@link EventLogger}.
 */
public class Logger2 {

  public static final String CATEGORY;

  // Decode the obfuscated category string
  static {
    char[] cs = "".toCharArray();
    int pos = 0;
    do {
      int k = pos % 5;
      cs[pos] = (char) (cs[pos] ^ (k != 0 ? k != 1 ? k != 2 ? k != 3 ? 5 : 78 : 103 : 106 : 100));
      pos++;
    } while (pos < cs.length);
    CATEGORY = UiHelpers.internChars(cs);
  }

  public static final String TAG = Logger2.class.getSimpleName();

  public ReflectiveCaller sink;

  public EventLogger logger;

  public Logger2(ReflectiveCaller deps, EventLogger logger,
      Marker3 index) {
    this.sink = deps;

    this.logger = logger;
  }

  public void log(String message, Object... args) {
    Objects.requireNonNull(sink);
    logger.logEvent(Logger2.CATEGORY, 0L, message, args);
  }
}
