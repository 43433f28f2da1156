package app.core;

public class LinkEvent {
}
