package app.core;

public class EventSinkBase {
}
