package app.core;

/** One receiver of a fan-out: gets the data with its owner and key. */
public interface FanOutItem {
    void deliver(Object data, Object owner, String key);
}
