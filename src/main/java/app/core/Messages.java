package app.core;

public class Messages {
}
