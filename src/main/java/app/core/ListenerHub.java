package app.core;

public class ListenerHub {
}
