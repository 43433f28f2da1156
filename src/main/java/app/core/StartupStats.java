package app.core;

import java.util.Arrays;

public class StartupStats {
    // blanked table
    public static final String[] MESSAGES = new String[8];

    static {
        Arrays.fill(MESSAGES, "");
    }
    public boolean recorded;
}
