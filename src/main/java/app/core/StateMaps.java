package app.core;

public class StateMaps {
}
