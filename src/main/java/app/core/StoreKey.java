package app.core;

public class StoreKey {
}
