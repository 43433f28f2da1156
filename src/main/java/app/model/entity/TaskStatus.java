/*
 * Task lifecycle states, each holding a fixed int id spaced ten apart.
 */
package app.model.entity;

public enum TaskStatus {

    NOT_STARTED(0),
    IN_PROGRESS(10),
    ENDED(20);

    private final int id;

    TaskStatus(int id) {
        this.id = id;
    }

    public final int getId() {
        return id;
    }
}
