package app.core;

public class ActivityStartTask {
}
