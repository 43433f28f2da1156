package app.core;

public class DispatchTask {
}
