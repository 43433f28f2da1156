package app.core;

public class ConfigClient {
}
