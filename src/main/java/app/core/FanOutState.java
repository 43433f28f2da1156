package app.core;

/** One piece of data to hand to every receiver of a source, with its owner and key. */
public class FanOutState {
    public final FanOutSource source;
    public final Object data;
    public final Object owner;
    public final String key;

    public FanOutState(FanOutSource source, Object data, Object owner, String key) {
        this.source = source;
        this.data = data;
        this.owner = owner;
        this.key = key;
    }
}
