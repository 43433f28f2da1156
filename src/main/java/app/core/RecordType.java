package app.core;

/** The type a record names in its JSON form; a record without one has none (null). */
public class RecordType {
    public final String typeName;

    public RecordType(String typeName) {
        this.typeName = typeName;
    }

    /** The type of the given name, or null when the name is missing or empty. */
    public static RecordType ParseName(String name) {
        if (name == null || "".equals(name)) {
            return null;
        }
        return new RecordType(name);
    }

    public String getTypeName() {
        return typeName;
    }
}
