package app.core;

import android.os.Debug;
import android.os.Handler;
import android.os.Looper;

import app.ui.UiHelpers;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Watchdog thread that periodically posts tasks to the main looper and the background
 * dispatcher and captures a thread dump when one of the tracked counters stops changing.
 */
public class PollingThread extends Thread {

  public static final String[] strings;

  public final Handler mainHandler = (Looper.getMainLooper() != null) ? new Handler(
      Looper.getMainLooper()) : null;

  public volatile int lastPrimary = 0;

  public volatile int lastSecondary = 0;

  public final AtomicBoolean stopRequested = new AtomicBoolean(false);

  public final BaseTask postTask = new CounterTask(this);

  public final BaseTask waitTask = new WorkerThreadProbe(this);

  public final int interval;

  // Decode the obfuscated string table
  static {
    String[] decoded = new String[16];
    for (int index = 0; index < decoded.length; index++) {
      char[] cs = "".toCharArray();
      int pos = 0;
      do {
        int k = pos % 5;
        cs[pos] = (char) (cs[pos] ^ (k != 0 ? k != 1 ? k != 2 ? k != 3 ? 9 : 78 : 4 : 63 : 8));
        pos++;
      } while (pos < cs.length);
      decoded[index] = UiHelpers.internChars(cs);
    }
    strings = decoded;
  }

  public PollingThread(ThreadDumpMonitor monitor, int interval, SortedItemSet items) {
    this.interval = interval;
  }

  @Override
  public void run() {

    final Handler handler;
    boolean alwaysRun = AppRegistry.alwaysRun;
    handler = mainHandler;
    if (handler == null) return;

    AppLog.debugSilent(ThreadDumpMonitor.TAG, strings[11]);

    try {
      while (true) {
        if (stopRequested.get()) break;

        final int secondaryCount2;
        final int primaryCount2;

        primaryCount2 = lastPrimary;
        secondaryCount2 = lastSecondary;
        AppLog.debugSilent(ThreadDumpMonitor.TAG, strings[6]);
        mainHandler.post(postTask);
        ThreadDispatcher.postNow(waitTask);

        int interval = this.interval;
        String label = Console.label;
        int count = interval;

        do {
          if (stopRequested.get() || count <= 0) break;

          Thread.sleep(interval);
          label = Console.label;
          count -= interval;
        } while (!alwaysRun);

        if (stopRequested.get()) break;
        if (Debug.isDebuggerConnected() && !alwaysRun) break;

        AppLog.debugSilent(ThreadDumpMonitor.TAG,
            strings[10] + lastPrimary + strings[0] + primaryCount2);
        AppLog.debugSilent(ThreadDumpMonitor.TAG,
            strings[2] + lastSecondary + strings[15] + secondaryCount2);

        // Both counters moved on, so nothing is stalled
        if (lastPrimary != primaryCount2 &&
            lastSecondary != secondaryCount2) {
          if (alwaysRun) break;
          continue;
        }

        // Do the capture the stack dump
        ThreadDump result = ThreadDumpMonitor.captureThreads(
            new ThreadIdSet(this));
        String eventType;
        if (lastSecondary == secondaryCount2 && !alwaysRun) {
          eventType = strings[4];
        } else if (result.header.contains(strings[3])) {
          eventType = strings[5];
        } else {
          eventType = strings[14];
        }

        String threads = result.header + "" + result.body;
        // Send as an event
        ThreadDumpMonitor.settings.events.send(Reason.THREAD_DUMP,
            new JsonMap2(this, eventType, threads));

        AppLog.debugSilent(ThreadDumpMonitor.TAG, strings[1] + eventType);
        AppLog.debugSilent(ThreadDumpMonitor.TAG, strings[8] + threads);
        AppLog.debugSilent(ThreadDumpMonitor.TAG, strings[7] + result.header);
        AppLog.debugSilent(ThreadDumpMonitor.TAG, strings[9] + result.body);
        break;
      }
    } catch (InterruptedException e) {
      AppLog.debugSilent(ThreadDumpMonitor.TAG, strings[13]);
    }

    AppLog.debugSilent(ThreadDumpMonitor.TAG, strings[12]);
  }
}
