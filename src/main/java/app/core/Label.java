package app.core;

/** The device the requests are sent from: its name and platform version. */
public class Label {
    public final String name;
    public final String version;

    public Label(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
