package app.core;

public class StartupStats {
}
