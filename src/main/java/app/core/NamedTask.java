/*
 * A mutable holder for a task's name, with nothing else.
 */
package app.core;

public class NamedTask {
    public String name;
}
