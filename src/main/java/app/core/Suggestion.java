package app.core;

import java.util.Arrays;

public class Suggestion {
    // blanked table
    public static final String[] keys = new String[21];

    static {
        Arrays.fill(keys, "");
    }
    public Long limit;
    public String caption;
    public Long count;
    public String hint;
    public String label;
    public Long offset;
}
