package app.core;

import java.util.Arrays;

public class NetworkService {
    // blanked table
    public static final String[] STRINGS = new String[7];
    public static String TAG;
    public Connection connection;
    public String pendingTag;
    public RemoteConfig remoteConfig;
    // blanked table
    public static final String[] strings = new String[18];

    static {
        Arrays.fill(STRINGS, "");
    }

    static {
        Arrays.fill(strings, "");
    }
    public boolean ready;
}
