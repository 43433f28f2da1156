package app.core;

public class StoreHook {
}
