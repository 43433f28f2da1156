package app.core;

/** The options a config starts from: none. */
public class OptionDefaults {
    public static Options create() {
        return new Options(null);
    }
}
