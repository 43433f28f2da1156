package app.core;

public interface ActivityCallbacks3 {
}
