package app.core;

public class BaseEvent2 {
}
