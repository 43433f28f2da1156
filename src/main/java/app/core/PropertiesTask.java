package app.core;

public class PropertiesTask {
}
