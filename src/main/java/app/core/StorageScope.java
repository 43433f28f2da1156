package app.core;

public class StorageScope {
}
