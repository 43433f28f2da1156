package app.core;

public class FlagStore {
}
