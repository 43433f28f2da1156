package app.core;

import java.net.HttpURLConnection;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import org.json.JSONObject;

/**
 * The SDK's connection to its server: where it connects, the request under way and the response
 * waiting to be handled once the service is ready.
 */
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

    public static NetworkService shared;

    public JSONObject pendingBody;
    public HttpURLConnection pendingConnection;
    public Mode mode = Mode.IDLE;
    public boolean enabled = true;
    public boolean requesting;
    public boolean lastRequestOk;
    public TaskRunner options;
    /** Handles each page config received (see ResponseTask). */
    public PageHandler pageHandler;
    public RequestExecutor executor;
    public List<String> hosts = Collections.emptyList();
    public String path;
    public MonotonicClock clock;

    public static synchronized NetworkService getInstance() {
        if (shared == null) {
            shared = new NetworkService();
        }
        return shared;
    }

    /** Ends the request under way; ok says whether it went through. */
    public static void finishRequest(NetworkService service, boolean ok) {
        synchronized (service) {
            service.requesting = false;
            service.lastRequestOk = ok;
        }
    }

    public static void setEnabled(NetworkService service, boolean enabled) {
        synchronized (service) {
            service.enabled = enabled;
            if (!enabled) {
                service.setMode(Mode.STOPPED, false);
            }
        }
    }

    /** Hands the response waiting to a ResponseTask; the service may take the next one. */
    public synchronized void flushPending() {
        if (pendingBody == null || pendingConnection == null) {
            return;
        }
        BaseTask task = new ResponseTask(this, pendingBody, pendingConnection, pendingTag);
        pendingBody = null;
        pendingConnection = null;
        pendingTag = null;
        BackgroundExecutor.executor.submit(task);
    }

    /** The host the properties name, if any. */
    public String resolveHost(Properties props) {
        return props.getProperty(strings[0]);
    }

    /** The path the properties name, if any. */
    public String resolvePath(Properties props) {
        return props.getProperty(strings[1]);
    }

    /** Connects through the executor to the first of the hosts. */
    public synchronized void connect(RequestExecutor executor, List<String> hosts, String path, MonotonicClock clock) {
        this.executor = executor;
        this.hosts = hosts;
        this.path = path;
        this.clock = clock;
        this.options = executor.taskRunner;
        if (connection == null || connection.closed) {
            connection = new Connection();
        }
        setMode(Mode.STARTED, true);
    }

    /** Whether requests can go out now. */
    public synchronized boolean getAvailability() {
        return enabled && mode == Mode.STARTED && connection != null && !connection.closed;
    }

    /** Sets the mode; ready says whether a response waiting may be handled right away. */
    public synchronized void setMode(Mode mode, boolean ready) {
        this.mode = mode;
        this.ready = ready;
        if (ready) {
            flushPending();
        }
    }

    /** Forgets the connection and anything waiting on it. */
    public synchronized void reset() {
        connection = null;
        pendingBody = null;
        pendingConnection = null;
        pendingTag = null;
        requesting = false;
    }
}
