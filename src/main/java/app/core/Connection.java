package app.core;

public class Connection {
    public boolean closed;
    public java.net.HttpURLConnection http;

    /** Lets go of the request under way. */
    public void close() {
        if (http != null) {
            http.disconnect();
        }
    }
}
