package app.core;

public class ViewTracker2 {
}
