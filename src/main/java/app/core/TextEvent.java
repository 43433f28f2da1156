package app.core;

public class TextEvent {
}
