package app.core;

public class DefaultMessengerBridge {
}
