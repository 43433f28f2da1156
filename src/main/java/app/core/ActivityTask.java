package app.core;

public class ActivityTask {
}
