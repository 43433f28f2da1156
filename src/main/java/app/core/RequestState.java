package app.core;

import java.util.Arrays;

public class RequestState {
    // blanked table
    public static final String[] strings = new String[9];

    static {
        Arrays.fill(strings, "");
    }
}
