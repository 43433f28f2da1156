/*
 * Kinds of config entry, each carrying a fixed int id spaced ten apart.
 */
package app.model.entity;

public enum ConfigType {

    VEHICLE_TYPE(0),
    GATE_NUMBER(10),
    EMPTY(20);

    private final int id;

    ConfigType(int id) {
        this.id = id;
    }

    public final int getId() {
        return id;
    }
}
