/*
 * Advances a counter held on a shared PollingThread and logs each new value. Each run adds one to
 * lastPrimary and wraps to zero instead of overflowing.
 */
package app.core;

import app.ui.UiHelpers;

public class CounterTask extends BaseTask {

    public static final String logPrefix;
    /**
     * This object is shared with the code that created the task, so changes to lastPrimary are
     * visible there too.
     */
    public final PollingThread state;

    @Override
    public void run() {
        int i;
        // Integer.MAX_VALUE wraps to 0 rather than to a negative number; for example, 2147483647
        // becomes 0 and 5 becomes 6.
        if (state.lastPrimary == 0x7fffffff)
            i = 0;
        else
            i = state.lastPrimary + 1;
        state.lastPrimary = i;
        // The value written is logged at debug level under ThreadDumpMonitor's tag, with logPrefix
        // in front.
        AppLog.debugSilent(ThreadDumpMonitor.TAG, (new StringBuilder()).append(logPrefix).append(state.lastPrimary).toString());
    }

    public CounterTask(PollingThread pollingthread) {
        super();
        state = pollingthread;
    }

    static {
        String s = "";
        char chars[] = s.toCharArray();
        // the value is stored XOR-masked with a repeating five-value key
        int j = 0;
        do {
            char c = chars[j];
            char c1;
            switch (j % 5) {
                case 0: // '\0'
                    c1 = '_';
                    break;

                case 1: // '\001'
                    c1 = 'c';
                    break;

                case 2: // '\002'
                    c1 = 'M';
                    break;

                case 3: // '\003'
                    c1 = 'P';
                    break;

                default:
                    c1 = 'A';
                    break;
            }
            chars[j] = (char) (c ^ c1);
            j++;
        } while (j < chars.length);
        logPrefix = UiHelpers.internChars(chars);
    }
}
