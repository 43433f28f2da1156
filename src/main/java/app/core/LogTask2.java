package app.core;

import app.ui.UiHelpers;

public class LogTask2 extends BaseTask {

  public final ConfigEntry entry;

  public final AppRegistry.EntryHandler handler;

  public static final String message;

  // Decode the obfuscated message string
  static {
    char[] cs = "".toCharArray();
    int pos = 0;
    do {
      int k = pos % 5;
      cs[pos] = (char) (cs[pos] ^ (k != 0 ? k != 1 ? k != 2 ? k != 3 ? 78 : 38 : 120 : 34 : 126));
      pos++;
    } while (pos < cs.length);
    message = UiHelpers.internChars(cs);
  }

  @Override
  public void run() {
    Console.print(message);

    handler.handle(entry);
  }

  public LogTask2(ExperimentManager manager, AppRegistry.EntryHandler handler,
      ConfigEntry entry) {
    this.handler = handler;
    this.entry = entry;
  }
}
