/*
 * Wraps a value so that equality and hashing follow the value alone, which makes it usable as a
 * map key.
 */
package app.core;

public class KeyHolder {
    public Object value;

    public KeyHolder(Object value, AccessMarker marker) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        // The value must be non-null, since both equals and hashCode call methods on it.
        return obj instanceof KeyHolder && value.equals(((KeyHolder) obj).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
