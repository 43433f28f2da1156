package app.core;

/** A listener of the hook installer. */
public interface ViewBinder2 {
}
