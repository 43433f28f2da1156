package app.core;

public class HandlerTask {
}
