package app.core;

public class DisconnectHandler {
}
