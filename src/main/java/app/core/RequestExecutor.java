/*
 * Bundles what a request needs (config parsing, secure randomness, device label, user agent,
 * scheduling and network state) with a sink for reading response bodies. The message table, retry
 * flag and tag are static and are shared by every instance.
 */
package app.core;

import java.security.SecureRandom;
import java.util.Arrays;

public class RequestExecutor {
    // blanked table
    public static final String[] messages = new String[2];
    /**
     * Being static, a change to retryFlag or tag is seen by every executor at once.
     */
    public static int retryFlag;
    public static String tag;

    static {
        Arrays.fill(messages, "");
    }
    public SignedConfigParser config;
    public SecureRandom random;
    public Label device;
    public String userAgent;
    public TaskRunner taskRunner;
    public NetworkMonitor network;

    public RequestExecutor(SignedConfigParser config, SecureRandom random, Label device, String userAgent,
                           TaskRunner taskRunner, NetworkMonitor network) {
        this.config = config;
        this.random = random;
        this.device = device;
        this.userAgent = userAgent;
        this.taskRunner = taskRunner;
        this.network = network;
    }
    /** Reads a response body into the value it carries. */
    public ResponseSink sink;
}
