package app.core;

/** A registered key of a PrefetchLoader: how to parse it and whom to hand it to. */
public class Holder2<T> {
    public final Object owner;
    public ValueParser<T> output;
    public ResultHandler2<T> input;

    public Holder2(Object owner) {
        this.owner = owner;
    }
}
