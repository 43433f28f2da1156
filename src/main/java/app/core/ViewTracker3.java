package app.core;

public class ViewTracker3 {
}
