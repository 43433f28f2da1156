package app.core;

import java.util.Map;
import java.util.Set;

/** Captures the stacks of the app's threads when the watchdog sees the main or worker thread stall. */
public class ThreadDumpMonitor {
    public static String TAG = ThreadDumpMonitor.class.getSimpleName();
    /** The running monitor; its reporter takes the dumps. */
    public static ThreadDumpMonitor settings = new ThreadDumpMonitor();
    public final Reporter events = new Reporter();

    /** The stacks of the threads with the given ids, then those of every other live thread. */
    public static ThreadDump captureThreads(Set<Long> ids) {
        StringBuilder header = new StringBuilder();
        StringBuilder body = new StringBuilder();
        for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
            StringBuilder out = ids.contains(entry.getKey().getId()) ? header : body;
            out.append(entry.getKey()).append('\n');
            for (StackTraceElement frame : entry.getValue()) out.append("\tat ").append(frame).append('\n');
        }
        return new ThreadDump(header.toString(), body.toString());
    }
}
