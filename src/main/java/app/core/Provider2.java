/*
 * The base for value providers. Each instance is registered with Console as it is built, before
 * any subclass constructor body runs.
 */
package app.core;

public abstract class Provider2<E> {

    public static int count;
    public String label;

    public Provider2() {
        Console.register(this);
        label = "";
    }

    public abstract E get();
}
