package app.core;

public class EventJson {
}
