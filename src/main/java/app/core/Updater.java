package app.core;

import java.util.Arrays;
import java.util.Map;

public class Updater {
    // blanked table
    public static final String[] MESSAGES = new String[3];
    public Map<String, Object> current;

    static {
        Arrays.fill(MESSAGES, "");
    }
    public boolean pending;
}
