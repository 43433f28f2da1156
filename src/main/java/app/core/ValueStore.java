package app.core;

public class ValueStore {
}
