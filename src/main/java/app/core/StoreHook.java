package app.core;

/** A source that opens its store of values. */
public interface StoreHook extends Hook2 {
    JsonStore openStore();
}
