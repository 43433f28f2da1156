package app.core;

public class JsonStoreProvider {
}
