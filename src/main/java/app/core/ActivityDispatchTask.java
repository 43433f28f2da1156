package app.core;

public class ActivityDispatchTask {
}
