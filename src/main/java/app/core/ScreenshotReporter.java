package app.core;

public class ScreenshotReporter {
}
