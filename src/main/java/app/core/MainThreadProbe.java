package app.core;

public class MainThreadProbe {
}
