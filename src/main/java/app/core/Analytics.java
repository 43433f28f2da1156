package app.core;

public class Analytics {
}
