package app.core;

public class ClientEvent {
}
