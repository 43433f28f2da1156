package app.core;

public class RemoteConfig {
}
