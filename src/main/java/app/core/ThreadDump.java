package app.core;

/** The stacks of a capture: the watched threads first, then every other live thread. */
public class ThreadDump {
    public final String header;
    public final String body;

    public ThreadDump(String header, String body) {
        this.header = header;
        this.body = body;
    }
}
